// Stand-in for JVerification's RequestCallback (cn.jiguang.sdk:jverification is not served).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
