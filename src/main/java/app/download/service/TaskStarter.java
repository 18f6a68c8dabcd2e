package app.download.service;

public class TaskStarter implements Runnable {

	public final DownloadHolder holder;

	public TaskStarter(DownloadHolder holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		// The returned info is discarded; the task is marked prepared before startTask.
		holder.taskManager.onDownloadTaskPrepare(holder.taskInfo.getTaskId());
		holder.startTask(1, null, true);
	}
}
