// Stand-in for embedapplog's IAppParam (the app's extra request parameters); only passed through.
package com.bytedance.embedapplog;

public interface IAppParam {
}
