/*
 * Builds the app's data sources and exposes lists from two places: the local chapter table and a
 * remote API. The constructor opens the shared ExerciseDatabase and creates ApiClient.retrofit if
 * it is still null. It then builds an ExerciseApi proxy on that instance and finally takes both
 * DAOs from the database. Each getter subscribes its source on the io scheduler and delivers
 * results on the Android main thread.
 */
package app.data;

import android.content.Context;

import b.s.i_2;

import app.network.ExerciseApi;
import com.lorvavik.rsaggarwalclass6mathssolution.api.ApiClient;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseDatabase;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import com.google.gson.Gson;

import f.v;

import i.g_2;
import i.m;
import i.q;
import i.u;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class ContentRepository {

	public final ExerciseDao exerciseDao;
	public final ChapterDao chapterDao;
	/**
	 * Remote API used to load exercises.
	 */
	public final ExerciseApi service;

	public ContentRepository(Context context) {
		/*Database holding the chapter and exercise tables, created once.*/
		Class databaseClass = ExerciseDatabase.class;
		ExerciseDatabase database;
		// Locking on the class object means concurrent constructors create
		// ExerciseDatabase.instance at most once. Later calls reuse it.
		synchronized (databaseClass) {
			if (ExerciseDatabase.instance == null) {
				// The builder gets the application context, so the shared instance references no
				// shorter-lived context passed in.
				i_2.a_2 databaseBuilder = b.r.a_2.z(context.getApplicationContext(), databaseClass, "exercise_database");
				databaseBuilder.i = false;
				databaseBuilder.j = true;
				ExerciseDatabase.instance = (ExerciseDatabase) databaseBuilder.b();
			}
			database = ExerciseDatabase.instance;
		}

		/*Provide API access class to fetch json*/
		if (ApiClient.retrofit == null) {
			q platform = q.a;
			ArrayList converterFactories = new ArrayList<>();
			ArrayList callAdapterFactories = new ArrayList<>();
			String baseUrl = ApiClient.baseUrl;
			// baseUrl must be non-null and, once parsed, must end with a slash. A path of /api/
			// parses to segments ending in an empty string and passes; /api ends in api and
			// throws.
			Objects.requireNonNull(baseUrl, "baseUrl == null");
			v.a_2 urlBuilder = new v.a_2();
			urlBuilder.c(null, baseUrl);
			v httpUrl = urlBuilder.a();
			List<String> pathSegments = httpUrl.g_3;
			if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
				throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
			}
			// The final adapter order is f_2 first. When platform.b is true, g_2.a and the
			// executor-backed default follow; otherwise the default follows alone.
			callAdapterFactories.add(new i.a0.a.f_2(null, true));
			Gson gson = new Gson();
			converterFactories.add(new i.b0.a.a_2(gson));
			OkHttpClient client = new OkHttpClient();
			Executor callbackExecutor = platform.a();
			ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
			i.i_2 defaultAdapterFactory = new i.i_2(callbackExecutor);
			adapterFactories.addAll(platform.b ? Arrays.asList(new i.e_2.a_2[]{g_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
			// The capacity counts exactly what is added: c_2, the Gson factory and, when
			// platform.b is true, m.a, giving 1 + 1 + 1 = 3.
			ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
			converters.add(new i.c_2());
			converters.addAll(converterFactories);
			converters.addAll(platform.b ? Collections.singletonList(m.a) : Collections.emptyList());
			// The result is stored in ApiClient.retrofit, so later constructors skip this block
			// and reuse it.
			ApiClient.retrofit = new i.v(client, httpUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories),
					callbackExecutor, false);
		}
		i.v retrofit = ApiClient.retrofit;
		Objects.requireNonNull(retrofit);
		if (!ExerciseApi.class.isInterface()) {
			throw new IllegalArgumentException("API declarations must be interfaces.");
		}
		// Walks breadth-first over ExerciseApi and every interface it extends. Any of them
		// declaring type parameters aborts construction, and when the offender is a parent, the
		// message also names the root interface.
		ArrayDeque interfaces = new ArrayDeque<>(1);
		interfaces.add(ExerciseApi.class);
		while (!interfaces.isEmpty()) {
			Class candidate = (Class) interfaces.removeFirst();
			if (candidate.getTypeParameters().length != 0) {
				StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
				message.append(candidate.getName());
				if (candidate != ExerciseApi.class) {
					message.append(" which is an interface of ");
					message.append(ExerciseApi.class.getName());
				}
				throw new IllegalArgumentException(message.toString());
			}
			Collections.addAll(interfaces, candidate.getInterfaces());
		}
		// When g is set, b is called for every method declared directly on ExerciseApi before the
		// proxy exists. Static methods are skipped, and so are default methods when platform.b is
		// true.
		if (retrofit.g) {
			q platform = q.a;
			for (Method method : ExerciseApi.class.getDeclaredMethods()) {
				if ((platform.b && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
					retrofit.b(method);
				}
			}
		}
		// Each call on service is routed by Proxy to the u handler, which holds retrofit and the
		// interface type.
		service = (ExerciseApi) Proxy.newProxyInstance(ExerciseApi.class.getClassLoader(), new Class[]{ExerciseApi.class},
				new u(retrofit, ExerciseApi.class));

		exerciseDao = database.exerciseDao();
		chapterDao = database.chapterDao();
	}

	/**
	 * Returns the chapter list from database.
	 *
	 * @return {@link List} of {@link Chapter}.
	 */
	public Flowable<List<Chapter>> getChaptersForClass(String currentClass) {
		// Database read: it is subscribed on the io scheduler, and results arrive on the main
		// thread.
		return chapterDao.getChapters(currentClass)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Returns the exercise list from api.
	 *
	 * @return {@link List} of {@link ExerciseModel}.
	 */
	public Flowable<List<ExerciseModel>> getChapters(String currentClass) {
		// Despite the name, this reads ExerciseModel lists from the remote service, not the
		// chapter table. Its threading matches getChaptersForClass.
		return service.getChapters(currentClass)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
