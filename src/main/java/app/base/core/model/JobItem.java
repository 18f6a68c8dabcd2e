/*
 * Immutable pair of a task's reward amount and duration, set once at construction.
 */
package app.base.core.model;

/**
 * One task of the task list (item_job): the amount it adds to the balance once its ad is
 * watched, and its duration.
 */
public final class JobItem {
    public final float amount;
    public final int duration;

    public JobItem(float amount, int duration) {
        this.amount = amount;
        this.duration = duration;
    }
}
