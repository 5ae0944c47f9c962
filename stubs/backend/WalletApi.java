/*
 * Backend stand-in for the app (no real backend is available): wallet and points endpoints.
 * Point balances, withdrawals (calculation, submit, records), bank cards and bank names,
 * recommendation earnings, daily points, the total-given list (tabType "A"/"B"), point orders by
 * stage and comments on merchant orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static backend.BackendServer.*;

final class WalletApi {

    private WalletApi() {
    }

    static void register(final BackendServer s) {
        s.on("IntegrationController/v1/getCashIntegration", r -> {
            JsonObject u = r.user();
            JsonObject m = new JsonObject();
            m.addProperty("sumeP", points(d(u, "sumeP")));
            m.addProperty("cashP", points(d(u, "cashP")));
            putDefaultCard(m, defaultCard(s, s(u, "phone")));
            return m;
        });
        s.on("IntegrationController/v1/recommendedTotalincome", r -> totalIncome(s, r.user()));
        s.on("shop/v1/getVShopIntegral", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("integral", points(d(r.user(), "vshopIntegral")));
            return m;
        });

        s.on("cashing/v1/calc/consumer", r -> calc(s, r.user(), r.str("number")));
        s.on("cashing/v1/consumer", r -> {
            JsonObject u = r.user();
            checkPayPwd(u, r.str("payPwd"));
            JsonObject card = findBy(s.arr("bankCards"), "bcid", r.str("bankId"));
            if (card == null || !s(u, "phone").equals(s(card, "_phone"))) throw fail("请选择到账银行卡");
            JsonObject c = calc(s, u, r.str("point"));
            double point = d(c, "point");
            u.addProperty("cashP", d(u, "cashP") - point);
            u.addProperty("pointBalance", d(u, "pointBalance") - point);
            JsonObject rec = new JsonObject();
            rec.addProperty("_phone", s(u, "phone"));
            rec.addProperty("_ptype", 1);
            rec.addProperty("crid", String.valueOf(s.nextId()));
            rec.addProperty("createtime", stamp());
            rec.addProperty("cash", s(c, "bill"));
            rec.addProperty("reqstatus", "0");
            rec.addProperty("_bcid", s(card, "bcid"));
            prepend(s.arr("withdraws"), rec);
            return c;
        });
        s.on("IntegrationController/v1/getPresentationRecord", r -> {
            String phone = r.phone();
            List<JsonObject> l = new ArrayList<>();
            int ptype = r.integer("ptype", 1);
            for (JsonObject w : s.owned("withdraws", phone)) if (d(w, "_ptype") == ptype) l.add(w);
            return after(l, "crid", r.str("crid"), r.integer("pageSize", 10));
        });

        // bank cards
        s.on("PersonalCenterController/v1/getAllBankName", r -> s.arr("bankNames"));
        s.on("PersonalCenterController/v1/getBankNameBycardSn", r -> {
            String bank = bankOf(s, r.need("bankcardNum", "请输入银行卡号"));
            if (bank == null) throw fail("无法识别该银行卡号");
            JsonObject m = new JsonObject();
            m.addProperty("bankName", bank);
            return m;
        });
        s.on("PersonalCenterController/v1/bankCardList", r -> toArray(s.owned("bankCards", r.phone())));
        s.on("PersonalCenterController/v1/addbankCard", r -> {
            JsonObject u = r.user();
            if (d(u.getAsJsonObject("personInfo"), "autstatus") != 1) throw fail("请先进行实名认证");
            String num = r.need("bankcardNum", "请输入银行卡号").replace(" ", "");
            String name = r.need("bankName", "请选择银行");
            if (!num.matches("\\d{10,25}")) throw fail("请输入正确的银行卡号");
            String bank = bankOf(s, num);
            if (bank == null) throw fail("无法识别该银行卡号");
            if (!bank.equals(name)) throw fail("银行卡号和所选银行不一致");
            List<JsonObject> cards = s.owned("bankCards", s(u, "phone"));
            for (JsonObject c : cards) if (num.equals(s(c, "cardsn"))) throw fail("该银行卡已绑定");
            JsonObject c = new JsonObject();
            c.addProperty("_phone", s(u, "phone"));
            c.addProperty("bcid", s.nextId());
            c.addProperty("belongs", name);
            c.addProperty("cardsn", num);
            c.addProperty("isDefaultcard", cards.isEmpty());
            s.arr("bankCards").add(c);
            return null;
        });
        s.on("PersonalCenterController/v1/bankCardUnbundling", r -> {
            JsonObject c = card(s, r);
            s.arr("bankCards").remove(c);
            List<JsonObject> rest = s.owned("bankCards", r.phone());
            if (c.get("isDefaultcard").getAsBoolean() && !rest.isEmpty()) rest.get(0).addProperty("isDefaultcard", true);
            return null;
        });
        s.on("PersonalCenterController/v1/updateDefaultBankcard", r -> {
            JsonObject c = card(s, r);
            for (JsonObject o : s.owned("bankCards", r.phone())) o.addProperty("isDefaultcard", o == c);
            return null;
        });

        // earnings, daily points, point orders
        s.on("IntegrationController/v2/getRecommendedEarnings", r -> {
            List<JsonObject> all = s.owned("earnings", r.phone());
            JsonObject m = new JsonObject();
            m.add("recommendedList", after(all, "psId", r.str("startId"), r.integer("pageSize", 10)));
            m.addProperty("recommendrecCount", all.size());
            return m;
        });
        s.on("IntegrationController/v2/serachDailyPointsV2",
                r -> page(s.owned("dailyPoints", r.phone()), r.integer("page", 1), r.integer("pageSize", 10)));
        Handler total = r -> {
            String phone = r.phone();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.owned("mallOrders", phone)) {
                if (d(o, "_stage") != 2) continue;
                JsonObject z = new JsonObject();
                z.addProperty("tabType", "A");
                z.add("orderInfo", o);
                z.addProperty("_time", s(o, "createTime"));
                rows.add(z);
            }
            for (JsonObject e : s.owned("earnings", phone)) {
                JsonObject z = new JsonObject();
                z.addProperty("tabType", "B");
                z.add("recInfo", e);
                z.addProperty("_time", s(e, "settleTime"));
                rows.add(z);
            }
            rows.sort((a, b) -> s(b, "_time").compareTo(s(a, "_time")));
            return page(rows, r.integer("page", 1), r.integer("pageSize", 10));
        };
        s.on("IntegrationController/v1/getCusToalIntegration", total);
        s.on("IntegrationController/v1/serachBalanceIncomeOrders", r -> {
            int type = r.integer("searchType", 2);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.owned("mallOrders", r.phone())) if (d(o, "_stage") == type) l.add(o);
            return after(l, "oiId", r.str("startId"), r.integer("pageSize", 10));
        });
        s.on("IntegrationController/v1/addComment", r -> {
            JsonObject u = r.user();
            String orderSn = r.need("orderNum", "订单不存在");
            String content = r.need("comContent", "请输入评论内容");
            JsonObject order = findBy(s.arr("mallOrders"), "orderSn", orderSn);
            if (order == null || !s(u, "phone").equals(s(order, "_phone"))) throw fail("订单不存在");
            if (!order.get("iscomment").getAsBoolean()) throw fail("该订单已评价");
            JsonObject c = new JsonObject();
            c.addProperty("_shopsn", s(order, "shopSn"));
            c.addProperty("phone", maskPhone(s(u, "phone")));
            c.addProperty("createTime", now());
            c.addProperty("comment", content);
            prepend(s.arr("comments"), c);
            order.addProperty("iscomment", false);
            return null;
        });
    }

    static JsonObject totalIncome(BackendServer s, JsonObject u) {
        double sum = 0;
        for (JsonObject e : s.owned("earnings", s(u, "phone"))) sum += d(e, "pointOp");
        JsonObject m = new JsonObject();
        m.addProperty("pointBalance", points(d(u, "pointBalance")));
        m.addProperty("pointSum", points(sum));
        m.addProperty("pointEctive", points(d(u, "pointEctive")));
        m.addProperty("pointStayback", points(d(u, "pointStayback")));
        m.addProperty("pointInective", points(d(u, "pointInective")));
        return m;
    }

    /** Withdraw calculation: point, amount (point x rate), exchange (the fee) and bill (paid out), as text. */
    private static JsonObject calc(BackendServer s, JsonObject u, String number) {
        double point;
        try {
            point = Double.parseDouble(number);
        } catch (RuntimeException e) {
            throw fail("请输入提现积分");
        }
        if (point != Math.floor(point)) throw fail("提现积分须为整数");
        if (point < 100) throw fail("最低提现100积分");
        if (point > d(u, "cashP")) throw fail("可提现积分不足");
        double amount = point * d(s.obj("rule"), "xfexchangerate");
        double fee = d(s.obj("rule"), "custcashingfee");
        if (amount <= fee) throw fail("提现金额不足以支付手续费");
        JsonObject m = new JsonObject();
        m.addProperty("point", points(point));
        m.addProperty("amount", money(amount));
        m.addProperty("exchange", money(fee));
        m.addProperty("bill", money(amount - fee));
        return m;
    }

    static JsonObject defaultCard(BackendServer s, String phone) {
        for (JsonObject c : s.owned("bankCards", phone)) if (c.get("isDefaultcard").getAsBoolean()) return c;
        return null;
    }

    static void putDefaultCard(JsonObject m, JsonObject card) {
        m.addProperty("bcid", card == null ? 0 : card.get("bcid").getAsLong());
        m.addProperty("cardsn", card == null ? "" : s(card, "cardsn"));
        m.addProperty("belongs", card == null ? "" : s(card, "belongs"));
    }

    private static JsonObject card(BackendServer s, Req r) {
        JsonObject c = findBy(s.arr("bankCards"), "bcid", String.valueOf(r.id("bcid")));
        if (c == null || !r.phone().equals(s(c, "_phone"))) throw fail("银行卡不存在");
        return c;
    }

    /** The bank of a card number by its BIN prefix (longest match), or null. */
    static String bankOf(BackendServer s, String num) {
        String best = null;
        int len = 0;
        for (java.util.Map.Entry<String, JsonElement> e : s.obj("bankBins").entrySet()) {
            if (num.startsWith(e.getKey()) && e.getKey().length() > len) {
                best = e.getValue().getAsString();
                len = e.getKey().length();
            }
        }
        return best;
    }

    static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static void removeOwned(BackendServer s, String section, String phone, java.util.function.Predicate<JsonObject> p) {
        for (Iterator<JsonElement> it = s.arr(section).iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (phone.equals(s(o, "_phone")) && p.test(o)) it.remove();
        }
    }
}
