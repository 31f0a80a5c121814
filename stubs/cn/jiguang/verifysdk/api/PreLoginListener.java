// Stand-in for JVerification's PreLoginListener (cn.jiguang.sdk:jverification is not served).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
