/*
 * Finishes ItemDetailActivity through the inherited click handler.
 */
package hezi.yizheby;

// 关闭商品页
public class ItemMenuClickListener extends GuanyuwomenClickListener {
	public ItemMenuClickListener(ItemDetailActivity activity) {
		super(activity);
	}
}
