package app.download.ipc;

import android.text.TextUtils;

import app.storage.KeyTransformer;

public class KeyHasher
{
    public int keyHash(String packageName, String seq)
    {
        // Returns 0 for an empty package name or seq, or for a null or empty transformed key.
        if (!(TextUtils.isEmpty(packageName) || TextUtils.isEmpty(seq)))
        {
            String key = KeyTransformer.transform(String.format("%s_%s", packageName, seq));
            if (key == null || key.equals(""))
            {
                return 0;
            }
            return key.hashCode();
        }

        return 0;
    }
}
