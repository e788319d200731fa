/*
 * Submits Runnable tasks to a static fixed pool of four threads. A fifth task waits in the
 * executor's unbounded queue until a thread is free, and the returned Future lets the caller wait
 * for the task or cancel it.
 */
package com.vellarex.bcrm.bcrm_android.base.component.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs background work (the old screens' synchronous requests). Every instance hands its tasks to
 * one pool shared by the whole app, so screens creating their own instance add no threads.
 */
public class MyThreadPool {

    private static final int POOL_SIZE = 4;

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(POOL_SIZE);

    public MyThreadPool() {
    }

    public Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
