/*
 * Splits the raw payment result on semicolons and keeps only the resultStatus and result values;
 * other keys are ignored, and a null input leaves both values null.
 */
package com.velbedor.golf.alipay;

/**
 * 解析支付宝 PayTask.pay 的返回："resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus must be tested first: it also starts with "result" and would otherwise
            // be stored as result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * "key={value}" 中取出 value
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        // For "resultStatus={9000}", the prefix "resultStatus={" is 14 characters long, so the
        // value starts at 14 and ends at the last brace at 18, giving "9000".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
