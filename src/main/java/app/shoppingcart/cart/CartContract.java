/*
 * Declares the three interfaces the cart screen is wired through. CartRepository issues the
 * delete, count change and load requests with a SimpleCallback, CartView holds the actions
 * CartPresenter implements, and CartCallback receives the results on the view side.
 */
package app.shoppingcart.cart;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;

import app.net.callback.SimpleCallback;

public interface CartContract {
    interface CartRepository {
        //删除购物车项
        void deleteItem(String id, SimpleCallback<String> callback);
        //改变数量
        void changeCount(int id, int count, SimpleCallback<Integer> callback);
        //加载购物车数据
        void fetchCart(SimpleCallback<GoodsCarAppDto> callback);
    }
    
    interface CartView{
        //删除购物车项
        void removeItem(GoodsAppBean goods, String id);
        //更新数量
        void updateCount(GoodsAppBean goods, int id, int count);
        //加载购物车列表
        void loadCart();
    }
    
    interface CartCallback{
        //返回数量
        void onCountUpdated(GoodsAppBean goods, int currentCount);
        //删除成功后返回的内容
        void onItemRemoved(GoodsAppBean goods, String title);
        //返回购物车数据
        void onCartLoaded(GoodsCarAppDto goods);
    }
}
