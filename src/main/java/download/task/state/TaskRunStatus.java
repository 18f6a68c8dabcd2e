package download.task.state;

public enum TaskRunStatus {

    /**
     * No run condition set; every other value records why a run stopped or waits.
     */
    RUN_STATUS_NONE,
    //  暂停
    RUN_STATUS_PAUSE,
    //  取消
    RUN_STATUS_CANCELED,
    //  错误
    RUN_STATUS_ERROR,
    //  立即结束
    RUN_STATUS_END_RIGHT_NOW,
    // 等待重试
    RUN_STATUS_RETRY_DELAY,
    // 等待异步处理
    RUN_STATUS_WAITING_ASYNC_HANDLER,
    // 文件已经存在
    RUN_STATUS_END_FOR_FILE_EXIST,
    // 所有块重置后重试
    RUN_STATUS_ALL_CHUNK_RETRY_WITH_RESET

}
