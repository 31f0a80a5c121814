// Stand-in for JVerification's VerifyListener (cn.jiguang.sdk:jverification is not served).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
