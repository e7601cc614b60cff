/*
 * Supplies a reusable Rx transformer, applied with compose(), that subscribes the upstream work on
 * the io scheduler and delivers its emissions on the Android main thread.
 */
package com.sysatix.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Rx thread switching for requests: the work runs on the io scheduler and results arrive on the
 * main thread.
 */
public class TransformerHelper {

    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
