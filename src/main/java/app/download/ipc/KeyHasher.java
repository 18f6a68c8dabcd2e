package app.download.ipc;

import android.text.TextUtils;

import app.storage.KeyTransformer;

public class KeyHasher
{
    public int keyHash(String url, String savePath)
    {
        // Returns 0 for an empty url or savePath, or for a null or empty transformed key.
        if (!(TextUtils.isEmpty(url) || TextUtils.isEmpty(savePath)))
        {
            String key = KeyTransformer.transform(String.format("%s_%s", url, savePath));
            if (key == null || key.equals(""))
            {
                return 0;
            }
            return key.hashCode();
        }

        return 0;
    }
}
