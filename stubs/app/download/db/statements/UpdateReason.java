// Stands in for the ad SDK download library's cache load-complete callback.
package app.download.db.statements;

public interface UpdateReason {
}
