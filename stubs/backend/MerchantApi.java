/*
 * Backend stand-in for the app (no real backend is available): merchants (offline shops).
 * Cities, home sections, the merchant list (filter, sort, distance, paging), the merchant detail,
 * its comments, paying a merchant with points and/or cash, and the endpoints of the merchant role
 * that the withdraw screen calls (points, the withdraw calculation).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.*;

final class MerchantApi {

    private MerchantApi() {
    }

    static void register(final BackendServer s) {
        s.on("RegionInfoController/v1/getRegionInfo", r -> { // sorted by pinyin: the A-Z bar counts cities per letter in order
            List<JsonObject> l = list(s.arr("cities"));
            l.sort(Comparator.comparing((JsonObject c) -> s(c, "rname_en")));
            return page(l, 1, l.size());
        });
        s.on("shop/v1/getMallShopClassify", r -> { // each section holds its shops of the city, as the merchant lists do
            String city = r.str("city");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("homeSections")) {
                JsonObject sec = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("mallTypeName", s(sec, "mallTypeName"));
                o.addProperty("cssType", sec.get("cssType").getAsInt());
                JsonArray shops = new JsonArray();
                for (JsonElement sn : sec.getAsJsonArray("shops")) {
                    JsonObject shop = findBy(s.arr("shops"), "shopsn", sn.getAsString());
                    if (city == null || matches(s, shop, "city", city)) shops.add(shopView(s, shop, r.str("coordinates")));
                }
                o.add("listImgs", shops);
                out.add(o);
            }
            return out;
        });
        s.on("mall/v1/shopinfos", r -> {
            String city = r.str("city"), district = r.str("district"), key = r.str("keyWord"), type = r.str("ccId");
            String coords = r.str("coordinates");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject shop : list(s.arr("shops"))) {
                if (d(shop, "certstatus") != 1) continue;
                if (city != null && !matches(s, shop, "city", city)) continue;
                if (district != null && !matches(s, shop, "district", district)) continue;
                if (type != null && !type.equals(s(shop, "_ccId"))) continue;
                if (key != null && !(s(shop, "shopName") + s(shop, "introduction") + s(shop, "street")).contains(key)) continue;
                l.add(shopView(s, shop, coords));
            }
            int order = r.integer("order", 0);
            if (order == 1) l.sort(Comparator.comparingDouble((JsonObject o) -> -d(o, "chickNum")));
            if (order == 2) l.sort(Comparator.comparingDouble((JsonObject o) -> d(o, "distance")));
            return page(l, r.integer("page", 1), r.integer("pageSize", 10));
        });
        s.on("mall/v1/shopinfo", r -> {
            JsonObject shop = findBy(s.arr("shops"), "shopsn", r.need("shopsn", "商家不存在"));
            if (shop == null) throw fail("商家不存在");
            shop.addProperty("chickNum", String.valueOf((long) d(shop, "chickNum") + 1));
            return shopView(s, shop, r.str("coordinates"));
        });
        s.on("mall/v1/comments", r -> {
            String sn = r.need("shopsn", "商家不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(s.arr("comments"))) if (sn.equals(s(c, "_shopsn"))) l.add(c);
            return page(l, r.integer("page", 1), r.integer("limit", r.integer("pageSize", 10)));
        });
        s.on("order/place/v1/consumer", r -> payMerchant(s, r));

        // the merchant role
        s.on("MallhandleController/v1/getMerccashPointByAcuid", r -> {
            JsonObject shop = myShop(s, r);
            JsonObject m = new JsonObject();
            m.addProperty("point", points(d(shop, "_point")));
            m.addProperty("maxSettled", points(d(shop, "_maxSettled")));
            WalletApi.putDefaultCard(m, WalletApi.defaultCard(s, r.phone()));
            return m;
        });
        s.on("cashing/v1/calc/merchant", r -> merchantCalc(s, myShop(s, r), r.str("number")));
    }

    /** A shop as the Shop bean, with distance (metres) from "lat,lng" when given. */
    static JsonObject shopView(BackendServer s, JsonObject shop, String coords) {
        if (shop == null) return null;
        JsonObject o = copy(shop);
        o.addProperty("distance", coords == null ? 0 : distance(coords, s(shop, "coordinates")));
        return o;
    }

    private static boolean matches(BackendServer s, JsonObject shop, String key, String value) {
        String id = s(shop, key);
        if (value.equals(id)) return true;
        for (JsonElement c : s.arr("cities")) {
            JsonObject city = c.getAsJsonObject();
            if (key.equals("city") && id.equals(s(city, "rid"))) return named(city, value);
            for (JsonElement dd : city.getAsJsonArray("district")) {
                if (id.equals(s(dd.getAsJsonObject(), "rid"))) return named(dd.getAsJsonObject(), value);
            }
        }
        return false;
    }

    /** "深圳市", "深圳" and "shenzhen" all name the city 深圳市. */
    private static boolean named(JsonObject region, String value) {
        return s(region, "rname").startsWith(value) || value.equalsIgnoreCase(s(region, "rname_en"));
    }

    /** Metres between two "lat,lng" points (0 when one cannot be read or the first is 0,0). */
    static int distance(String a, String b) {
        try {
            String[] p = a.split(","), q = b.split(",");
            double lat1 = Math.toRadians(Double.parseDouble(p[0].trim())), lng1 = Math.toRadians(Double.parseDouble(p[1].trim()));
            if (lat1 == 0 && lng1 == 0) return 0; // no location known
            double lat2 = Math.toRadians(Double.parseDouble(q[0].trim())), lng2 = Math.toRadians(Double.parseDouble(q[1].trim()));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Pays a merchant: points only (pay password), or points + cash through a third party. */
    private static Object payMerchant(BackendServer s, Req r) {
        JsonObject u = r.user();
        JsonObject shop = findBy(s.arr("shops"), "shopsn", r.str("shopSno"));
        if (shop == null) throw fail("商家不存在");
        double amount = r.num("amount", 0), bill = r.num("bill", 0), point = r.num("point", 0);
        if (amount <= 0) throw fail("请输入消费金额");
        if (point < 0 || bill < 0 || Math.abs(point * d(s.obj("rule"), "xfexchangerate") + bill - amount) > 0.01) throw fail("支付金额有误");
        if (point > d(u, "pointBalance") + 0.000001) throw fail("积分余额不足");
        boolean cash = bill > 0.000001;
        if (cash && r.str("thirdPay") == null) throw fail("请选择支付方式");
        if (!cash || r.str("payPwd") != null) checkPayPwd(u, r.str("payPwd"));
        JsonObject o = mallOrder(s, s(u, "phone"), shop, amount, cash ? 0 : 1,
                !cash ? "积分支付" : point > 0 ? "积分+" + thirdPayName(r.str("thirdPay")) : thirdPayName(r.str("thirdPay")));
        JsonObject m = new JsonObject();
        m.addProperty("orderSn", s(o, "orderSn"));
        if (cash) {
            m.addProperty("payInfo", payInfo(s(o, "orderSn"), bill));
        } else {
            spendPoints(u, point);
            u.addProperty("pointInective", d(u, "pointInective") + d(o, "recAmount"));
        }
        return m;
    }

    static void spendPoints(JsonObject u, double point) {
        double fromSume = Math.min(point, d(u, "sumeP"));
        u.addProperty("sumeP", d(u, "sumeP") - fromSume);
        u.addProperty("cashP", Math.max(0, d(u, "cashP") - (point - fromSume)));
        u.addProperty("pointBalance", d(u, "pointBalance") - point);
    }

    private static String thirdPayName(String t) {
        return "WEX".equals(t) ? "微信支付" : "支付宝支付";
    }

    static String payInfo(String orderSn, double money) {
        return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderSn + "&total_amount=" + money(money);
    }

    /** A new merchant order at the top of the list; stage 0 = awaiting payment, 1 = points not yet effective. */
    private static JsonObject mallOrder(BackendServer s, String phone, JsonObject shop, double amount, int stage, String payType) {
        JsonObject o = new JsonObject();
        long id = s.nextId();
        o.addProperty("_phone", phone);
        o.addProperty("_stage", stage);
        o.addProperty("oiId", String.valueOf(id));
        o.addProperty("orderSn", "MO" + stamp() + id);
        o.addProperty("shopSn", s(shop, "shopsn"));
        o.addProperty("shopName", s(shop, "shopName"));
        o.addProperty("shopPic", s(shop, "shopPic"));
        o.addProperty("createTime", now());
        o.addProperty("payType", payType);
        o.addProperty("orderAmount", money(amount));
        o.addProperty("recAmount", points(amount * d(s.obj("rule"), "_giveRate")));
        o.addProperty("iscomment", true);
        prepend(s.arr("mallOrders"), o);
        if (stage != 0) {
            shop.addProperty("_point", d(shop, "_point") + amount);
            shop.addProperty("_maxSettled", d(shop, "_maxSettled") + amount);
        }
        return o;
    }

    private static JsonObject myShop(BackendServer s, Req r) {
        JsonObject shop = findBy(s.arr("shops"), "shopsn", s(r.user(), "merchantShopsn"));
        if (shop == null) throw fail("您还不是商家");
        return shop;
    }

    private static JsonObject merchantCalc(BackendServer s, JsonObject shop, String number) {
        double point;
        try {
            point = Double.parseDouble(number);
        } catch (RuntimeException e) {
            throw fail("请输入提现积分");
        }
        if (point < 1000) throw fail("最低提现1000积分");
        if (point > d(shop, "_maxSettled")) throw fail("可提现积分不足");
        double amount = point * d(s.obj("rule"), "sjexchangerate"), fee = d(s.obj("rule"), "merccashingfee");
        JsonObject m = new JsonObject();
        m.addProperty("point", points(point));
        m.addProperty("amount", money(amount));
        m.addProperty("exchange", money(fee));
        m.addProperty("bill", money(amount - fee));
        return m;
    }
}
