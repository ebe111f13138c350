// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry serves.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes one {@link Holder} per banner page.
 */
public interface CBViewHolderCreator<VH> {
    VH createHolder();
}
