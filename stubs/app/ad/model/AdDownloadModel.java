// Stands in for the ad SDK download library's ad download model (AdDownloadModel).
package app.ad.model;

public class AdDownloadModel {
    public long linkType;
}
