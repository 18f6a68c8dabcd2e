// Stands in for the ad SDK download library's chunk-count calculator (IChunkCntCalculator).
package app.download.service;

public interface SizeLevelPolicy {
    int classify(long size);
}
