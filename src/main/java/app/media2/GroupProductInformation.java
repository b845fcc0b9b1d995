/*
 * Holds four nullable string identifiers that tie a product to its group and story, and gives them
 * value semantics. Two instances are equal when all four fields match pairwise, the hash mixes the
 * same four fields in the same order, and toString prints them all.
 */
package app.media2;

import graphics.painter.ProviderHelper;

public final class GroupProductInformation {
    public final String infoId;
    public final String productGroupId;
    public final String productId;
    public final String storyId;

    /**
     * The parameter order (infoId, productId, productGroupId, storyId) differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public GroupProductInformation(String infoId, String productId, String productGroupId, String storyId) {
        this.infoId = infoId;
        this.productId = productId;
        this.productGroupId = productGroupId;
        this.storyId = storyId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupProductInformation)) {
            return false;
        }
        GroupProductInformation groupProductInformation = (GroupProductInformation) obj;
        // Any one differing field makes the objects unequal, and the same four fields feed
        // hashCode, which keeps equal objects hashing alike.
        if (!ph0.k_2.c(this.infoId, groupProductInformation.infoId) || !ph0.k_2.c(this.productId, groupProductInformation.productId) || !ph0.k_2.c(this.productGroupId, groupProductInformation.productGroupId) || !ph0.k_2.c(this.storyId, groupProductInformation.storyId)) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((h(infoId) * 31 + h(productId)) * 31 + h(productGroupId)) * 31 + h(storyId), where
     * a null field counts as 0 and int overflow simply wraps. For example, an all-null instance
     * hashes to 0.
     */
    public final int hashCode() {
        int infoIdHash;
        int productIdHash;
        int productGroupIdHash;
        String infoIdValue = this.infoId;
        int storyIdHash = 0;
        if (infoIdValue == null) {
            infoIdHash = 0;
        } else {
            infoIdHash = infoIdValue.hashCode();
        }
        int result = infoIdHash * 31;
        String productIdValue = this.productId;
        if (productIdValue == null) {
            productIdHash = 0;
        } else {
            productIdHash = productIdValue.hashCode();
        }
        int resultWithProductId = (result + productIdHash) * 31;
        String productGroupIdValue = this.productGroupId;
        if (productGroupIdValue == null) {
            productGroupIdHash = 0;
        } else {
            productGroupIdHash = productGroupIdValue.hashCode();
        }
        int resultWithGroupId = (resultWithProductId + productGroupIdHash) * 31;
        String storyIdValue = this.storyId;
        if (storyIdValue != null) {
            storyIdHash = storyIdValue.hashCode();
        }
        return resultWithGroupId + storyIdHash;
    }

    public final String toString() {
        // The label for infoId is printed as "id=", not "infoId=".
        StringBuilder sb = new StringBuilder("GroupProductInformation(id=");
        sb.append(this.infoId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productGroupId=");
        sb.append(this.productGroupId);
        sb.append(", storyId=");
        return ProviderHelper.appendAndBuild(sb, this.storyId, ')');
    }

    /**
     * Produces an instance with every field null, which equals any other all-null instance and
     * hashes to 0.
     */
    public GroupProductInformation() {
        this(null, null, null, null);
    }
}
