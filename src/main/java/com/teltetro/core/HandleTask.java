package com.teltetro.core;

public abstract class HandleTask<T> {
    private ErrorCallback callback;

    public ErrorCallback getCallback() {
        return callback;
    }


    /**
     * The callback is stored as given and exposed through getCallback; execute is left to
     * subclasses.
     */
    public HandleTask(ErrorCallback callback) {
        this.callback = callback;
    }

    /**
     * Child class implement this.
     * @param handle
     * @return An output of the task
     */
    public abstract T execute(TeltetroHandle handle);

}
