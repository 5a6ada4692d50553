// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.miitmdid.interfaces), which no registry serves.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
