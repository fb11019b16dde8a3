/*
 * In the shown sources start runs on the calling thread and the other three on the main thread;
 * detachView follows any reply that completes, but never a transport error.
 */
package com.calvilio.biz.base;

/**
 * The four callbacks of one request: start before it is sent, attachView with an accepted reply,
 * showError with the server's or the transport's message, detachView when it completes.
 */
public interface MvpPresenter<T> {

    void start();

    void attachView(T data);

    void showError(String msg);

    void detachView();
}
