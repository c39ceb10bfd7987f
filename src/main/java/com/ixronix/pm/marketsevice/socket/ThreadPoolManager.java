/*
 * Lazily creates one shared scheduled executor with 60 core threads for one-off jobs and
 * fixed-rate jobs timed in seconds. Every returned future is also kept in a synchronized list, so
 * removeAllTask can cancel everything at once; entries leave the lists only through removeTask.
 * scheduleMinutes keeps a single replaceable periodic job by cancelling the one it started before.
 * shutDownThreadPoolNow stops the executor and detaches the singleton, so the next getInstance
 * builds a fresh pool.
 */
package com.ixronix.pm.marketsevice.socket;

import com.ixronix.pm.commonlib.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 线程池控制类
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private static final int corePoolSize = cpuCount + 1;
    private List<Future<?>> submittedTasks = Collections.synchronizedList(new ArrayList<Future<?>>());
    private List<ScheduledFuture<?>> scheduledTasks = Collections.synchronizedList(new ArrayList<ScheduledFuture<?>>());
    private ScheduledExecutorService scheduler;

    private ThreadPoolManager() {
        LogUtil.d("核心线程数:" + corePoolSize);
        // A scheduled pool keeps its 60 core threads alive even when idle.
        scheduler = Executors.newScheduledThreadPool(60);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * 移除所有任务
     */
    public void removeAllTask() {
        // cancel(true) interrupts jobs that are running; the lists are not cleared, so cancelled
        // futures stay in them.
        if (submittedTasks.size() > 0) {
            for (int i = 0; i < submittedTasks.size(); i++) {
                if (submittedTasks.get(i) != null) {
                    submittedTasks.get(i).cancel(true);
                }
            }
        }
        if (scheduledTasks.size() > 0) {
            for (int i = 0; i < scheduledTasks.size(); i++) {
                if (scheduledTasks.get(i) != null) {
                    scheduledTasks.get(i).cancel(true);
                }
            }
        }
    }

    /**
     * 移除需要间隔一定时间执行的工作
     *
     * @param task
     */
    public synchronized void removeTask(ScheduledFuture<?> task) {
        if (task == null) {
            return;
        }
        // The future is cancelled with interruption even when it was not tracked in the list.
        if (scheduledTasks.contains(task)) {
            scheduledTasks.remove(task);
        }
        task.cancel(true);
    }


    /**
     * Holds the periodic job most recently started by scheduleMinutes.
     */
    private  ScheduledFuture<?> minuteTask;

    /**
     * 每秒执行一次
     *
     * @param runnable
     * @return
     */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable) {
        // Runs immediately and then once every second.
        return this.scheduleAtFixedRate(runnable, 1);
    }

    /**
     * 每interval秒执行一次
     *
     * @param runnable
     * @param interval
     * @return
     */

    public synchronized ScheduledFuture<?> scheduleMinutes(Runnable runnable, int interval) {
        // The interval is in seconds despite the method name; for example, 60 runs the job now and
        // then every 60 s, after cancelling the previous job.
        if(minuteTask!=null){
            minuteTask.cancel(true);
        }
        ScheduledFuture<?> task = this.scheduleAtFixedRate(runnable, 0, interval);
        minuteTask=task;
        scheduledTasks.add(task);
        return task;
    }

    /**
     * 关闭线程池
     */
    public void shutDownThreadPool() {
        scheduler.shutdown();
    }

    /**
     * 立即关闭线程池
     */
    public void shutDownThreadPoolNow() {
        scheduler.shutdownNow();
        // After this, submit or schedule calls on this object throw NullPointerException;
        // getInstance creates a new instance.
        scheduler=null;
        // The static reference is cleared only if it still points here, so an instance created
        // after this one is kept.
        synchronized (ThreadPoolManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * @描述：普通task处理
     */
    public synchronized Future<?> sumbit(Runnable runnable) {
        // The job runs as soon as a pool thread is free; its future is tracked for removeAllTask.
        Future task = scheduler.submit(runnable);
        submittedTasks.add(task);
        return task;
    }


    /**
     * @参数：单位为秒
     * @描述：作为定时器工作
     */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
                                                  int period) {
        return this.scheduleAtFixedRate(command, 0, period);
    }

    /**
     * @参数：单位为秒
     * @描述：作为定时器工作
     */
    public synchronized ScheduledFuture<?> scheduleAtFixedRate(Runnable command,
                                                               int initialDelay, int period) {
        // If one run throws, the executor suppresses all later runs of that job.
        ScheduledFuture task = scheduler.scheduleAtFixedRate(command, initialDelay, period, TimeUnit.SECONDS);
        scheduledTasks.add(task);
        return task;
    }

    /**
     * 移除普通任务
     *
     * @param task
     */
    public synchronized void removeTask(Future<?> task) {
        if (task == null) {
            return;
        }
        // Same handling as the scheduled overload: untrack, then cancel with interruption.
        if (submittedTasks.contains(task)) {
            submittedTasks.remove(task);
        }
        task.cancel(true);
    }

}
