/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner): creates one page holder
 * for each banner page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
