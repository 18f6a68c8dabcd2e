package download.core;

/**
 * The task of one block of a download.
 */
public interface Task {
}
