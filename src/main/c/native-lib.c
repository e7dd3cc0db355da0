/* native-lib: the app's JNI library. getApiKey() returns the content server's access key, given
   to the build as the setting server.key (-DSERVER_KEY). */
#include <jni.h>

#ifndef SERVER_KEY
#error "SERVER_KEY must be given by the build"
#endif

JNIEXPORT jstring JNICALL
Java_com_lorvavik_rsaggarwalclass6mathssolution_activity_MainActivity_getApiKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, SERVER_KEY);
}

JNIEXPORT jstring JNICALL
Java_com_lorvavik_rsaggarwalclass6mathssolution_activity_PDFViewActivity_getApiKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, SERVER_KEY);
}
