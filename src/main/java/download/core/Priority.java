/*
 * Download priority levels with int codes 1, 0 and -1, and a shared factory that turns a stored
 * code back into a level.
 */
package download.core;

public enum Priority {
    HIGH(1),
    NORMAL(0),
    LOW(-1);

    public final int value;
    private Priority(int value) {
        this.value = value;
    }

    public static final PriorityFactory factory = new PriorityFactory();

    public static final class PriorityFactory {
        public final Priority fromValue(int value) {
            Priority priority;
            switch (value) {
            case -1:
                priority = Priority.LOW;
                break;
            case 0:
                priority = Priority.NORMAL;
                break;
            case 1:
                priority = Priority.HIGH;
                break;
            // Any other code, such as 5, falls back to NORMAL, the same result as code 0.
            default:
                priority = Priority.NORMAL;
            }

            return priority;
        }

        public PriorityFactory() {
        }
    }
}
