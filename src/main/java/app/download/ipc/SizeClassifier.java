/*
 * Maps a byte size to a level from 1 to 4 at thresholds of 10, 50 and 100 MiB; for example, 30 MiB
 * gives 2 and negative sizes give 1.
 */
package app.download.ipc;

import app.download.service.SizeLevelPolicy;

public class SizeClassifier implements SizeLevelPolicy
{
    @Override
    public int classify(long size)
    {
        int level;
        if (size < 10L * 1024 * 1024)
        {
            level = 1;
        }
        else if (size < 50L * 1024 * 1024)
        {
            level = 2;
        }
        else if (size < 100L * 1024 * 1024)
        {
            level = 3;
        }
        else
        {
            level = 4;
        }

        return level;
    }
}
