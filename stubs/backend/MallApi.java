/*
 * Backend stand-in for the app (no real backend is available): the online mall.
 * Categories, banners and home sections per category, notices, the commodity list (filter, sort,
 * paging by "current"), commodity detail config and page, the cart, receive addresses and the
 * region tree (provinces -> cities -> areas, root parent id 1).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.*;

final class MallApi {

    private MallApi() {
    }

    static void register(final BackendServer s) {
        s.on("shop/v2/getShopType", r -> s.arr("shopTypes"));
        s.on("shop/v2/getShopHomeBanner", r -> byType(s, "shopBanners", r.str("shopTypeId")));
        s.on("shop/v2/getShopHomeClassify", r -> byType(s, "homeClassify", r.str("shopTypeId")));
        s.on("shop/v1/notice", r -> s.arr("notices"));
        s.on("shop/v1/getHomeShopList", r -> {
            String type = r.str("shopTypeId"), payType = r.str("payType"), name = r.str("name");
            JsonObject t = findBy(s.arr("shopTypes"), "id", type);
            boolean all = t != null && t.has("_recommend");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(s.arr("commodities"))) {
                if (type != null && !all && !type.equals(s(c, "_shopTypeId"))) continue;
                if (payType != null && !payType.equals(s(c, "_payType"))) continue;
                if (name != null && !(s(c, "name") + s(c, "tag")).contains(name)) continue;
                l.add(commodityView(c, 1));
            }
            boolean desc = "desc".equals(r.str("arraySort"));
            String key = "money".equals(r.str("orderSort")) ? "money" : "salesVolume".equals(r.str("orderSort")) ? "payUserCount" : null;
            if (key != null) {
                Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> d(o, key));
                l.sort(desc ? cmp.reversed() : cmp);
            }
            return pageMap(l, r.integer("current", 1), r.integer("pageSize", 10));
        });
        s.on("shop/v1/getServiceConfig", r -> {
            JsonObject c = commodity(s, r.str("id"));
            JsonObject m = new JsonObject();
            m.addProperty("detailUrl", "{base}shop/v1/commodityDetail?id=" + s(c, "id"));
            m.addProperty("mobile", s(s.obj("company"), "servicePhone"));
            return m;
        });
        s.on("shop/v1/commodityDetail", r -> {
            JsonObject c = commodity(s, r.str("id"));
            return html(s(c, "name"), "<img src=\"" + s(c, "image").replace("{base}", s.baseUrl()) + "\"/><p>" + s(c, "tag")
                    + "</p><p>价格: ¥" + money(d(c, "money")) + "</p><p>" + s(c, "payUserCount") + "人付款</p>");
        });

        // cart: one row per commodity, its id is the commodity id
        s.on("shop/v1/insertShopShoppingCart", r -> {
            String phone = r.phone();
            JsonObject c = commodity(s, r.str("shopCommodityId"));
            for (JsonObject row : s.owned("cart", phone)) {
                if (s(c, "id").equals(s(row, "id"))) {
                    row.addProperty("count", row.get("count").getAsInt() + 1);
                    return null;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("_phone", phone);
            row.addProperty("id", c.get("id").getAsLong());
            row.addProperty("count", 1);
            s.arr("cart").add(row);
            return null;
        });
        s.on("shop/v1/getShopShoppingCarts", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject row : s.owned("cart", r.phone())) {
                a.add(commodityView(commodity(s, s(row, "id")), row.get("count").getAsInt()));
            }
            return a;
        });
        s.on("shop/v1/deleteShopShoppingCart", r -> {
            if (r.body == null || !r.body.isJsonArray()) throw fail("请选择要删除的商品");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) ids.add(String.valueOf(e.getAsLong()));
            WalletApi.removeOwned(s, "cart", r.phone(), row -> ids.contains(s(row, "id")));
            return null;
        });

        // addresses
        s.on("shop/v1/getShopUserAddress", r -> WalletApi.toArray(s.owned("addresses", r.phone())));
        s.on("shop/v1/getDefaultShopUserAddress", r -> {
            for (JsonObject a : s.owned("addresses", r.phone())) if (a.get("isDefault").getAsInt() == 1) return a;
            JsonObject none = new JsonObject();
            none.addProperty("id", 0);
            return none;
        });
        s.on("shop/v1/insertShopUserAddress", r -> {
            String phone = r.phone();
            JsonObject a = new JsonObject();
            a.addProperty("_phone", phone);
            a.addProperty("id", s.nextId());
            a.addProperty("isDefault", s.owned("addresses", phone).isEmpty() ? 1 : 0);
            fillAddress(s, r, a);
            s.arr("addresses").add(a);
            return null;
        });
        s.on("shop/v1/updateShopUserAddress", r -> {
            String phone = r.phone();
            JsonObject a = findBy(s.arr("addresses"), "id", String.valueOf(r.id("id")));
            if (a == null || !phone.equals(s(a, "_phone"))) throw fail("收货地址不存在");
            if (r.integer("isDel", 0) == 1) {
                WalletApi.removeOwned(s, "addresses", phone, o -> o == a);
                List<JsonObject> rest = s.owned("addresses", phone);
                if (a.get("isDefault").getAsInt() == 1 && !rest.isEmpty()) rest.get(0).addProperty("isDefault", 1);
            } else if (r.str("isDefault") != null && r.str("name") == null) {
                for (JsonObject o : s.owned("addresses", phone)) o.addProperty("isDefault", o == a && r.integer("isDefault", 0) == 1 ? 1 : 0);
            } else {
                fillAddress(s, r, a);
            }
            return null;
        });
        s.on("common/v1/getRegionByParentId", r -> {
            String parent = r.str("parendId") != null ? r.str("parendId") : r.str("parentId");
            if (parent == null) parent = "1";
            JsonArray a = new JsonArray();
            for (JsonObject o : list(s.arr("regions"))) if (parent.equals(s(o, "_parentId"))) a.add(o);
            return a;
        });
    }

    private static JsonArray byType(BackendServer s, String section, String typeId) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list(s.arr(section))) if (typeId == null || typeId.equals(s(o, "_shopTypeId"))) a.add(o);
        return a;
    }

    static JsonObject commodity(BackendServer s, String id) {
        JsonObject c = id == null ? null : findBy(s.arr("commodities"), "id", String.valueOf((long) Double.parseDouble(id)));
        if (c == null) throw fail("商品不存在");
        return c;
    }

    /** A commodity as the ShopCommodity bean, with selectCount and deductionMsg. */
    static JsonObject commodityView(JsonObject c, int count) {
        JsonObject o = copy(c);
        o.addProperty("selectCount", count);
        double ded = d(c, "_deduction");
        o.addProperty("deductionMsg", ded > 0 ? "积分最多可抵扣¥" + money(ded) : "");
        return o;
    }

    private static void fillAddress(BackendServer s, Req r, JsonObject a) {
        String name = r.need("name", "请输入收货人");
        String mobile = r.str("mobile");
        if (!isPhone(mobile)) throw fail("请输入正确的手机号");
        String address = r.need("address", "请输入详细地址");
        // an edit that sends no region keeps the address's own (the app sends ids only after a new pick)
        JsonObject p = region(s, r.str("provinceId") != null ? r.str("provinceId") : s(a, "provinceId"), "1");
        JsonObject c = region(s, r.str("cityId") != null ? r.str("cityId") : s(a, "cityId"), s(p, "id"));
        JsonObject area = region(s, r.str("areaId") != null ? r.str("areaId") : s(a, "areaId"), s(c, "id"));
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("provinceId", p.get("id").getAsLong());
        a.addProperty("provinceName", s(p, "name"));
        a.addProperty("cityId", c.get("id").getAsLong());
        a.addProperty("cityName", s(c, "name"));
        a.addProperty("areaId", area.get("id").getAsLong());
        a.addProperty("areaName", s(area, "name"));
        a.addProperty("address", address);
    }

    private static JsonObject region(BackendServer s, String id, String parent) {
        JsonObject o = id == null ? null : findBy(s.arr("regions"), "id", String.valueOf((long) Double.parseDouble(id)));
        if (o == null || !parent.equals(s(o, "_parentId"))) throw fail("请选择所在地区");
        return o;
    }
}
