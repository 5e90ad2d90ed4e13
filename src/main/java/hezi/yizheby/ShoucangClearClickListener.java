/*
 * Finishes ShoucangActivity through the inherited click handler.
 */
package hezi.yizheby;

// 关闭收藏界面
public class ShoucangClearClickListener extends GuanyuwomenClickListener {
	public ShoucangClearClickListener(ShoucangActivity activity) {
		super(activity);
	}
}
