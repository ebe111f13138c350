/*
 * Signs order text with an RSA private key: it decodes the Base64 key into PKCS8 form, builds the
 * key, signs the text's UTF-8 bytes with SHA1WithRSA, and Base64-encodes the signature.
 */
package com.velbedor.golf.alipay;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝订单签名：RSA-SHA1，私钥为 Base64 的 PKCS8
 */
public class SignUtils {

    /**
     * 返回 content 的 Base64 签名；没有私钥或私钥不可用时不签名，返回空串
     */
    public static String sign(String content, String privateKey) {
        if (TextUtils.isEmpty(privateKey)) {
            return "";
        }
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            // Fixing the encoding to UTF-8 means the same text is signed as the same bytes
            // whatever the device's default charset.
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the encoded signature on one line with no line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
