// Stand-in for the wrapper library's billing product, part of the billing stand-in (billing is not
// rebuilt here).
package com.buongiorno.wrapper.billing;

public class SkuDetail {

    public final String productId;
    public final String type;
    public final String title;

    public SkuDetail(String productId, String type, String title) {
        this.productId = productId;
        this.type = type;
        this.title = title;
    }

    // A list row shows the title.
    @Override
    public String toString() {
        return title;
    }

}
