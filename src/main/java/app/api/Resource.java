/*
 * Immutable pairing of a load status with its payload, built through success and error; error
 * takes any Object and returns a raw Resource, so its data type is unchecked.
 */
package app.api;

public final class Resource<T> {
    public final T data;
    public final Status2 status;

    public enum Status2 {
        SUCCESS,
        ERROR,
        LOADING;
    }

    public static Resource error(Object data) {
        return new Resource<>(Status2.ERROR, data);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status2.SUCCESS, data);
    }

    public Resource(Status2 status, T data) {
        this.status = status;
        this.data = data;
    }

}
