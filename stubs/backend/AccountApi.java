/*
 * Backend stand-in for the app (no real backend is available): accounts and common endpoints.
 * Log in, register, verify codes, passwords, log out, personal info, real-name check, pay
 * password, avatar upload, messages, news, home banners, company info, rules and
 * the start-up ad.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.*;

final class AccountApi {

    private AccountApi() {
    }

    static void register(final BackendServer s) {
        s.on("user/v1/login", r -> {
            String phone = r.str("mobilePhone");
            String password = r.str("password");
            if (!isPhone(phone)) throw fail("请输入正确的手机号");
            if (password == null) throw fail("请输入密码");
            JsonObject u = findBy(s.arr("users"), "phone", phone);
            if (u == null) throw fail("该手机号未注册");
            if (!password.equals(s(u, "password"))) throw fail("密码错误");
            if (r.integer("loginRole", 1) == 2 && s(u, "merchantShopsn") == null) throw fail("该账号还不是商家");
            u.addProperty("token", "tk-" + phone + "-" + s.nextId());
            return userDetail(s, u);
        });
        s.on("user/v1/getLoginMessByToken", r -> userDetail(s, r.user()));
        s.on("common/v1/sendVerifyCode", r -> {
            String phone = r.str("mobilePhone");
            String type = r.need("codeType", "验证码类型错误");
            if (!isPhone(phone)) throw fail("请输入正确的手机号");
            boolean known = findBy(s.arr("users"), "phone", phone) != null;
            if ("REGISTER".equals(type) && known) throw fail("手机号已注册");
            if (!"REGISTER".equals(type) && !known) throw fail("该手机号未注册");
            s.newCode(phone, type);
            return null;
        });
        s.on("common/v1/sendVerifyCodeToUser", r -> {
            s.newCode(r.phone(), r.need("codeType", "验证码类型错误"));
            return null;
        });
        s.on("user/v1/register", r -> {
            String phone = r.str("mobilePhone");
            if (!isPhone(phone)) throw fail("请输入正确的手机号");
            if (findBy(s.arr("users"), "phone", phone) != null) throw fail("手机号已注册");
            String password = checkPassword(r.str("password"));
            String referrer = r.str("referrerPhone");
            if (referrer != null && findBy(s.arr("users"), "phone", referrer) == null) throw fail("推荐人不存在");
            s.checkCode(phone, "REGISTER", r.str("verifyCode"));
            JsonObject u = new JsonObject();
            u.addProperty("phone", phone);
            u.addProperty("password", password);
            u.add("payPwd", null);
            u.add("token", null);
            u.addProperty("referrerPhone", referrer);
            JsonObject info = new JsonObject();
            info.addProperty("headpicurl", "");
            info.addProperty("memberlv", "普通会员");
            info.addProperty("realName", "");
            info.addProperty("identity", "");
            info.addProperty("levelpoint", 0);
            info.addProperty("autstatus", -1);
            u.add("personInfo", info);
            for (String k : new String[]{"pointBalance", "sumeP", "cashP", "pointEctive", "pointStayback", "pointInective", "vshopIntegral"}) {
                u.addProperty(k, 0);
            }
            s.arr("users").add(u);
            return null;
        });
        s.on("user/v1/resetPwd", r -> {
            String phone = r.str("mobilePhone");
            JsonObject u = findBy(s.arr("users"), "phone", phone);
            if (u == null) throw fail("该手机号未注册");
            String password = checkPassword(r.str("password"));
            s.checkCode(phone, "RESETPWD", r.str("verifyCode"));
            u.addProperty("password", password);
            u.add("token", null);
            return null;
        });
        s.on("PersonalCenterController/v1/userLogout", r -> {
            JsonObject u = r.token == null ? null : s.userByToken(r.token);
            if (u != null) u.add("token", null);
            return null;
        });
        s.on("PersonalCenterController/v1/personalInformation", r -> r.user().get("personInfo"));
        s.on("PersonalCenterController/v1/certification", r -> {
            JsonObject u = r.user();
            String name = r.str("realname");
            String idcard = r.str("idcard");
            if (name == null || name.length() < 2 || name.length() > 10) throw fail("请输入正确的姓名");
            if (!isIdNumber(idcard)) throw fail("请输入正确的身份证号");
            for (JsonElement e : s.arr("users")) {
                if (e != u && idcard.equalsIgnoreCase(s(e.getAsJsonObject(), "_idcard"))) throw fail("该身份证已被认证");
            }
            JsonObject info = u.getAsJsonObject("personInfo");
            if (d(info, "autstatus") == 1) throw fail("您已完成实名认证");
            // the full number stays internal (_idcard); the user's data holds it masked
            u.addProperty("_idcard", idcard.toUpperCase());
            info.addProperty("realName", name);
            info.addProperty("identity", idcard.substring(0, 6) + "********".substring(0, idcard.length() - 10) + idcard.substring(idcard.length() - 4).toUpperCase());
            info.addProperty("autstatus", 1);
            return info;
        });
        s.on("PersonalCenterController/v1/setupPaymentpwd", r -> {
            JsonObject u = r.user();
            String pwd = r.str("paymentPwd");
            if (pwd == null || !pwd.matches("\\d{6}")) throw fail("支付密码为6位数字");
            s.checkCode(s(u, "phone"), "CHANGEPAYPWD", r.str("phoneVcode"));
            u.addProperty("payPwd", pwd);
            return null;
        });
        s.on("file/v1/uploadHeadSculpture", r -> {
            JsonObject u = r.user();
            Object[] f = uploadedFile(r);
            if (f == null) throw fail("请选择图片");
            String url = s.storeUpload((String) f[0], (byte[]) f[1]);
            u.getAsJsonObject("personInfo").addProperty("headpicurl", url);
            JsonObject m = new JsonObject();
            m.addProperty("headpicurl", url);
            return m;
        });

        // messages: those with no _phone are for everybody
        s.on("MessageController/v1/getMsgList", r -> page(messages(s, r.phone()), r.integer("page", 1), r.integer("pageSize", 10)));
        s.on("MessageController/v1/getMsgDetals", r -> {
            String id = r.need("id", "没有找到该消息");
            for (JsonObject m : messages(s, r.phone())) {
                if (id.equals(s(m, "mrid"))) {
                    m.addProperty("msgstatus", 1);
                    return m;
                }
            }
            throw fail("没有找到该消息");
        });

        s.on("cont/v1/newss", r -> page(list(s.arr("news")), r.integer("page", 1), r.integer("pageSize", 10)));
        s.on("cont/v1/commercials", r -> s.arr("commercials"));
        s.on("common/v1/getCompanyInfo", r -> s.obj("company"));
        s.on("rule/v1", r -> s.obj("rule"));
        s.on("common/v1/getStartUpImageInfo", r -> {
            JsonObject ad = copy(s.obj("startupAd"));
            if (!ad.get("enabled").getAsBoolean()) ad.addProperty("url", "");
            ad.remove("enabled");
            return ad;
        });
    }

    /** An ID number: 15 digits, or 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean isIdNumber(String id) {
        if (id == null) return false;
        if (id.matches("\\d{15}")) return true;
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) throw fail("密码长度为6-20位");
        return password;
    }

    private static List<JsonObject> messages(BackendServer s, String phone) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.arr("messages")) {
            String owner = s(e.getAsJsonObject(), "_phone");
            if (owner == null || owner.equals(phone)) l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** The UserDetail bean: token, personInfo, paypwd (0 = has a pay password, 1 = none), shopInfo, phones. */
    static JsonObject userDetail(BackendServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", s(u, "token"));
        o.add("personInfo", u.get("personInfo"));
        o.addProperty("paypwd", s(u, "payPwd") == null ? 1 : 0);
        String sn = s(u, "merchantShopsn");
        o.add("shopInfo", sn == null ? null : MerchantApi.shopView(s, findBy(s.arr("shops"), "shopsn", sn), null));
        o.addProperty("mobilePhone", maskPhone(s(u, "phone")));
        o.addProperty("fullMobilePhone", s(u, "phone"));
        return o;
    }
}
