/*
 * Backend stand-in for the app (no real backend is available): shop (mall) orders.
 * Confirm and calculate an order (totals and the two point deductions), submit it, the payment
 * info, the order list by state with the buttons each state offers, cancel, remind, confirm
 * receipt, evaluate and the logistics steps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.*;

final class OrderApi {

    private OrderApi() {
    }

    static void register(final BackendServer s) {
        s.on("shop/v2/showConfirmShopOrder", r -> {
            JsonObject u = r.user();
            JsonArray items = items(s, r);
            JsonObject m = new JsonObject();
            JsonArray view = new JsonArray();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                view.add(MallApi.commodityView(MallApi.commodity(s, s(it, "id")), it.get("count").getAsInt()));
            }
            m.add("listShopCommodity", view);
            m.addProperty("sumPrice", money(total(items)));
            double ded = deduction(s, u, items, 1), shop = deduction(s, u, items, 2);
            m.addProperty("deductionMsg", ded > 0 ? "使用待赠送积分抵扣¥" + money(ded) : "");
            m.addProperty("deductionShopPointMsg", shop > 0 ? "使用V商城积分抵扣¥" + money(shop) : "");
            return m;
        });
        s.on("shop/v2/calculationShopOrder", r -> {
            JsonObject u = r.user();
            JsonArray items = items(s, r);
            int type = r.integer("isDeduction", 0) == 1 ? 1 : r.integer("isDeductionShopPoint", 0) == 1 ? 2 : 0;
            JsonObject m = new JsonObject();
            m.addProperty("sumPrice", money(total(items) - deduction(s, u, items, type)));
            return m;
        });
        s.on("shop/v2/submitShopOrder", r -> {
            JsonObject u = r.user();
            String phone = s(u, "phone");
            JsonObject addr = findBy(s.arr("addresses"), "id", String.valueOf(r.id("shopUserAddressId")));
            if (addr == null || !phone.equals(s(addr, "_phone"))) throw fail("请添加收货地址");
            JsonArray items = items(s, r);
            int type = r.integer("deductibleType", 0);
            double ded = deduction(s, u, items, type);
            double pay = total(items) - ded;
            long id = s.nextId();
            JsonObject o = new JsonObject();
            o.addProperty("_phone", phone);
            o.addProperty("id", id);
            o.addProperty("code", "SO" + stamp() + id);
            o.addProperty("_state", pay > 0.001 ? "NotPay" : "NotDeliver");
            o.addProperty("createTime", now());
            o.addProperty("sumPrice", money(pay));
            o.add("_items", items);
            o.addProperty("_address", s(addr, "provinceName") + s(addr, "cityName") + s(addr, "areaName") + s(addr, "address"));
            o.addProperty("_deductType", type);
            double pts = ded / d(s.obj("rule"), "xfexchangerate");
            o.addProperty("_deductPoints", pts);
            if (type == 1) u.addProperty("pointStayback", d(u, "pointStayback") - pts);
            if (type == 2) u.addProperty("vshopIntegral", d(u, "vshopIntegral") - pts);
            o.add("_logistics", new JsonArray());
            prepend(s.arr("shopOrders"), o);
            List<String> bought = new ArrayList<>();
            for (JsonElement e : items) bought.add(s(e.getAsJsonObject(), "id"));
            WalletApi.removeOwned(s, "cart", phone, row -> bought.contains(s(row, "id")));
            JsonObject m = new JsonObject();
            m.addProperty("id", id);
            m.addProperty("code", s(o, "code"));
            m.addProperty("paymentAmount", money(pay));
            m.addProperty("sumPrice", money(pay));
            return m;
        });
        s.on("shop/v2/getShopOrderPayInfo", r -> {
            JsonObject o = findBy(s.arr("shopOrders"), "code", r.need("code", "订单不存在"));
            if (o == null || !r.phone().equals(s(o, "_phone"))) throw fail("订单不存在");
            if (!"NotPay".equals(s(o, "_state"))) throw fail("订单状态已变更,请刷新");
            if (r.str("thirdPay") == null) throw fail("请选择支付方式");
            JsonObject m = new JsonObject();
            m.addProperty("code", s(o, "code"));
            m.addProperty("payInfo", MerchantApi.payInfo(s(o, "code"), d(o, "sumPrice")));
            return m;
        });
        s.on("shop/v1/getUerShopOrders", r -> {
            String type = r.str("typeEnum");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.owned("shopOrders", r.phone())) {
                if (!"Cancelled".equals(s(o, "_state")) && (type == null || "All".equals(type) || type.equals(s(o, "_state")))) l.add(view(s, o));
            }
            return pageMap(l, r.integer("current", 1), r.integer("pageSize", 10));
        });
        s.on("shop/v1/buyCancelShopOrder", r -> {
            JsonObject o = order(s, r, "NotPay");
            JsonObject u = r.user();
            double pts = d(o, "_deductPoints");
            if (d(o, "_deductType") == 1) u.addProperty("pointStayback", d(u, "pointStayback") + pts);
            if (d(o, "_deductType") == 2) u.addProperty("vshopIntegral", d(u, "vshopIntegral") + pts);
            o.addProperty("_state", "Cancelled");
            return null;
        });
        s.on("shop/v1/remindShipment", r -> {
            JsonObject o = order(s, r, "NotDeliver");
            o.addProperty("_reminded", (int) d(o, "_reminded") + 1);
            return null;
        });
        s.on("shop/v1/shopOrderConfirmReceipt", r -> {
            JsonObject o = order(s, r, "NotReceived");
            o.addProperty("_state", "NotEvaluate");
            JsonObject step = new JsonObject();
            step.addProperty("time", now());
            step.addProperty("context", "已签收,感谢使用");
            prepend(o.getAsJsonArray("_logistics"), step);
            return one(view(s, o));
        });
        s.on("shop/v1/immediateEvaluate", r -> {
            String content = r.need("content", "请输入评价内容");
            JsonObject o = order(s, r, "NotEvaluate");
            o.addProperty("_state", "Finished");
            o.addProperty("_comment", content);
            for (JsonElement e : o.getAsJsonArray("_items")) {
                JsonObject c = MallApi.commodity(s, s(e.getAsJsonObject(), "id"));
                c.addProperty("shopEvaluateCount", c.get("shopEvaluateCount").getAsInt() + 1);
            }
            return one(view(s, o));
        });
        s.on("shop/v1/getInterflowGoodsMaterialInfo", r -> order(s, r, null).getAsJsonArray("_logistics"));
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** The items of "shopCommoditys" as [{id, count, money}] (money = the price now). */
    private static JsonArray items(BackendServer s, Req r) {
        JsonElement list = r.json("shopCommoditys");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("请选择商品");
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject c = MallApi.commodity(s, s(in, "id"));
            int count = in.has("count") ? (int) in.get("count").getAsDouble() : 1;
            if (count < 1) throw fail("商品数量有误");
            JsonObject it = new JsonObject();
            it.addProperty("id", c.get("id").getAsLong());
            it.addProperty("count", count);
            it.addProperty("money", d(c, "money"));
            out.add(it);
        }
        return out;
    }

    private static double total(JsonArray items) {
        double t = 0;
        for (JsonElement e : items) t += d(e.getAsJsonObject(), "money") * e.getAsJsonObject().get("count").getAsInt();
        return t;
    }

    /** Money taken off by type 1 (points waiting to be given) or 2 (V-mall points); 0 for none. */
    private static double deduction(BackendServer s, JsonObject u, JsonArray items, int type) {
        if (type != 1 && type != 2) return 0;
        double cap = 0;
        for (JsonElement e : items) {
            JsonObject c = MallApi.commodity(s, s(e.getAsJsonObject(), "id"));
            cap += d(c, type == 1 ? "_deduction" : "_shopPoint") * e.getAsJsonObject().get("count").getAsInt();
        }
        double have = d(u, type == 1 ? "pointStayback" : "vshopIntegral") * d(s.obj("rule"), "xfexchangerate");
        return Math.max(0, Math.min(Math.min(cap, have), total(items)));
    }

    private static JsonObject order(BackendServer s, Req r, String state) {
        JsonObject o = findBy(s.arr("shopOrders"), "id", String.valueOf(r.id("id")));
        if (o == null || !r.phone().equals(s(o, "_phone"))) throw fail("订单不存在");
        if (state != null && !state.equals(s(o, "_state"))) throw fail("订单状态已变更,请刷新");
        return o;
    }

    private static final String[][] STATES = {
            {"NotPay", "待付款", "CancelShopOrder:取消订单", "ImmediatePayment:立即付款"},
            {"NotDeliver", "待发货", "ContactService:联系客服", "RemindDeliver:提醒发货"},
            {"NotReceived", "待收货", "ViewLogistics:查看物流", "ConfirmReceipt:确认收货"},
            {"NotEvaluate", "待评价", "ViewLogistics:查看物流", "ImmediateEvaluate:立即评价"},
            {"Finished", "已完成", "ViewLogistics:查看物流"},
            {"Cancelled", "已取消"},
    };

    /** An order as the ShopOrder bean: stateMsg, sumCountMsg, listShopCommodity, buttons, mobile. */
    static JsonObject view(BackendServer s, JsonObject o) {
        JsonObject v = copy(o);
        for (String[] st : STATES) {
            if (!st[0].equals(s(o, "_state"))) continue;
            v.addProperty("stateMsg", st[1]);
            JsonArray buttons = new JsonArray();
            for (int i = 2; i < st.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("btTypeEnum", st[i].split(":")[0]);
                b.addProperty("title", st[i].split(":")[1]);
                buttons.add(b);
            }
            v.add("buttons", buttons);
        }
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : o.getAsJsonArray("_items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject c = MallApi.commodityView(MallApi.commodity(s, s(it, "id")), it.get("count").getAsInt());
            c.addProperty("money", d(it, "money"));
            n += it.get("count").getAsInt();
            list.add(c);
        }
        v.add("listShopCommodity", list);
        v.addProperty("sumCountMsg", "共" + n + "件商品");
        v.addProperty("mobile", s(s.obj("company"), "servicePhone"));
        return v;
    }
}
