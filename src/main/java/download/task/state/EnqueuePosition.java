package download.task.state;

/**
 * Where a new task enters the queue; ENQUEUE_NONE chooses neither end.
 */
public enum EnqueuePosition {

    ENQUEUE_NONE, // 无设定
    ENQUEUE_HEAD, // 放在队列头
    ENQUEUE_TAIL, // 放在队列尾

}
