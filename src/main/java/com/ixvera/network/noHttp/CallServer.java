package com.ixvera.network.noHttp;

import android.os.Handler;
import android.os.Looper;

import com.ixvera.network.noHttp.core.NetworkInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs requests off the main thread and keeps them by sign (the Activity they were built with), so
 * a closing screen can cancel its own. Also holds the headers every request carries and the
 * interceptors that see every response body.
 */
public class CallServer {
    private static volatile CallServer instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Object, List<Future<?>>> running = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<NetworkInterceptor> interceptors = new ArrayList<>();

    public static CallServer getRequestInstance() {
        if (instance == null) {
            synchronized (CallServer.class) {
                if (instance == null) {
                    instance = new CallServer();
                }
            }
        }
        return instance;
    }

    public synchronized void add(Object sign, Runnable task) {
        List<Future<?>> list = running.get(sign);
        if (list == null) {
            list = new ArrayList<>();
            running.put(sign, list);
        }
        for (Iterator<Future<?>> it = list.iterator(); it.hasNext(); ) {
            if (it.next().isDone()) {
                it.remove();
            }
        }
        list.add(executor.submit(task));
    }

    /**
     * Cancels the pending requests built with this sign; their callbacks are not called.
     */
    public synchronized void cancelBySign(Object sign) {
        List<Future<?>> list = running.remove(sign);
        if (list != null) {
            for (Future<?> future : list) {
                future.cancel(true);
            }
        }
    }

    public synchronized boolean isCancelled(Object sign, Thread worker) {
        return worker.isInterrupted() || !running.containsKey(sign);
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public synchronized void setHeader(String name, String value) {
        if (value == null || value.isEmpty()) {
            headers.remove(name);
        } else {
            headers.put(name, value);
        }
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<>(headers);
    }

    public synchronized void addInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void intercept(String body) {
        List<NetworkInterceptor> copy;
        synchronized (this) {
            copy = new ArrayList<>(interceptors);
        }
        for (NetworkInterceptor interceptor : copy) {
            interceptor.interceptor(body);
        }
    }
}
