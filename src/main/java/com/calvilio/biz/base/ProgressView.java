/*
 * Extended by WalletView and ToBeCreditedView, whose screens show progress around requests.
 */
package com.calvilio.biz.base;

/**
 * The base of every contract's view: the presenters show and hide its progress around a request.
 */
public interface ProgressView<T> {

    void showProgress();

    void hideProgress();
}
