// Stands in for the ad SDK download library's task snapshot object.
package app.download.sdk.core.engine.snapshot;

public class TaskSnapshot {
}
