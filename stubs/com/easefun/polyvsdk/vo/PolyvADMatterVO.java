// Stand-in for the Polyv player SDK (net.polyv.android:polyvPlayer, whose player is native and cannot run
// on the JVM): one advertisement; the address it opens.
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {
    private String addrUrl = "";

    public String getAddrUrl() {
        return addrUrl;
    }

    public void setAddrUrl(String addrUrl) {
        this.addrUrl = addrUrl;
    }
}
