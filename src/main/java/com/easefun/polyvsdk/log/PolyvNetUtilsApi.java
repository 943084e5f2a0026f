/*
 * Base for network helpers that run work on a lazily created single-thread executor and post
 * result callbacks to the main thread. Each callback calls its listener, then shuts the executor
 * down unless its flag is false. init creates the net utility only when no executor exists yet.
 */
package com.easefun.polyvsdk.log;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

abstract class PolyvNetUtilsApi {
    /**
     * Holds only the last posted callback, so shutdown removes that one from the main queue and no
     * earlier ones.
     */
    protected Runnable runnable;
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected PolyvELogStore.NetUtils netUtils;
    protected ExecutorService executorService;

    public PolyvNetUtilsApi() {
    }

    /**
     * Calls the listener on the main thread, then shuts down in every case, passing true.
     */
    public void callOnFail(final PolyvELogStore.NetUtilOnListener interfaces) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (interfaces != null) {
                    interfaces.onResult();
                }
                shutdown(true);
            }
        };
        handler.post(runnable);
    }

    /**
     * A false isOnlyFail keeps the executor running after the listener.
     */
    public void callOnFail(final PolyvELogStore.NetUtilOnListener interfaces, final boolean isOnlyFail) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (interfaces != null) {
                    interfaces.onResult();
                }
                if (isOnlyFail) {
                    shutdown(true);
                }
            }
        };
        handler.post(runnable);
    }

    public void callOnSuccess(final PolyvELogStore.NetUtilOnListener interfaces) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (interfaces != null) {
                    interfaces.onResult();
                }
                shutdown(true);
            }
        };
        handler.post(runnable);
    }

    public void callOnSuccess(final PolyvELogStore.NetUtilOnListener interfaces, final boolean isOnlyFail) {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (interfaces != null) {
                    interfaces.onResult();
                }
                if (isOnlyFail) {
                    shutdown(true);
                }
            }
        };
        handler.post(runnable);
    }

    public void getData(Runnable runnable) {
        // Created on first use; a later init then finds it and skips creating netUtils.
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.submit(runnable);
    }

    public void init(PolyvELogStore.NetUtils.NetBean bean) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
            netUtils = PolyvELogStore.NetUtils.create(bean);
        }
    }

    public void shutdown() {
        shutdown(false);
    }

    /**
     * With netUtils present, shutdown is handed to it; otherwise shutdownNow stops the executor
     * and interrupts running tasks. Both references are cleared, so the next getData or init
     * starts a fresh executor.
     */
    public void shutdown(boolean hasException) {
        if (netUtils != null) {
            netUtils.shutdownExecutor(executorService, hasException);
        } else if (executorService != null) {
            executorService.shutdownNow();
        }
        netUtils = null;
        executorService = null;
        handler.removeCallbacks(runnable);
    }
}
