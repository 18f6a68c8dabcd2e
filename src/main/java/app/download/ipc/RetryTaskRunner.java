/*
 * Retries one task by id on whichever thread runs it, reading the network type at run time;
 * exceptions are printed, not propagated.
 */
package app.download.ipc;

public class RetryTaskRunner implements Runnable
{
    public final int taskId;
    public final RetryScheduler scheduler;

    public RetryTaskRunner(RetryScheduler scheduler, int taskId)
    {
        this.scheduler = scheduler;
        this.taskId = taskId;
    }

    @Override
    public void run()
    {
        try
        {
            this.scheduler.retryTask(this.taskId, this.scheduler.getNetworkType(), true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
