/*
 * Immutable holder pairing a typed body with a numeric code and a message.
 */
package app.data;

public class ApiResult<T> {

	public final int code;
	public final T body;
	public final String message;

	public ApiResult(int code, T body, String message) {
		this.code = code;
		this.body = body;
		this.message = message;
	}
}
