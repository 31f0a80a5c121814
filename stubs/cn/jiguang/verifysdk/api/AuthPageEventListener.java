// Stand-in for JVerification's AuthPageEventListener (cn.jiguang.sdk:jverification is not served).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
