/*
 * Saves, reads, marks as read and deletes one user's system messages in the system_message SQLite
 * table. The constructor opens a writable database once, and every method reuses that handle.
 * insertMessage sets isread to 1 and sets key to "2" for messages with options or "1" for those
 * without. UpDataMessage and delectOneMessage use that key to decide how to find a row. Both query
 * methods rebuild beans by column position through getSystemMessageList.
 */
package com.velbedor.golf.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbedor.golf.bean.SystemMessageBean;
import com.velbedor.golf.bean.SystemNewMessageBean;
import com.velbedor.golf.constant.Contants;
import com.velbedor.golf.db.MyDatabaseHelper;

import java.util.ArrayList;

/**
 * 系统消息的增删改查
 */

public class SystemMessageDbUtil {
    private SQLiteDatabase db;
    private MyDatabaseHelper myDatabaseHelper;
    private Context context;

    public SystemMessageDbUtil(Context context) {
        this.context = context;
        myDatabaseHelper = new MyDatabaseHelper(context);
        // One writable handle is held per instance, and this class never closes it.
        db = myDatabaseHelper.getWritableDatabase();
    }

    /**
     * 查询所有的系统消息
     */
    public ArrayList<SystemNewMessageBean> queryMessageAll(String userno) {
        ArrayList<SystemNewMessageBean> list = new ArrayList<SystemNewMessageBean>();
        list.clear();
        // Null columns selects every column, which getSystemMessageList reads by index. Rows come
        // newest first by _id.
        Cursor cursor = db.query("system_message", null, "userno=?", new String[]{userno}, null, null, "_id desc");
        getSystemMessageList(cursor, list);
        cursor.close();
        return list;
    }

    /**
     * Reads fixed column positions 1 to 16 and skips 0, so the table's column order must match
     * these indexes. Fills the list passed in and returns that same list.
     */
    private ArrayList<SystemNewMessageBean> getSystemMessageList(Cursor cursor, ArrayList<SystemNewMessageBean> list) {
        while (cursor.moveToNext()) {
            SystemNewMessageBean systemBean = new SystemNewMessageBean();
            systemBean.setUserno(cursor.getString(1));
            systemBean.setTitle(cursor.getString(2));
            systemBean.setContent(cursor.getString(3));
            // insertMessage stores createtime as text, and it is parsed back to a long here. A
            // non-numeric value throws NumberFormatException.
            systemBean.setCreatetime(Long.valueOf(cursor.getString(4)));
            systemBean.setIsread(cursor.getInt(5));
            systemBean.setNetpay(cursor.getInt(6));
            systemBean.setOrderno(cursor.getString(7));
            systemBean.setKey(cursor.getString(8));
            // A ValueBean is attached to every row, even to key "1" messages that insertMessage
            // saved without these columns.
            SystemNewMessageBean.ValueBean valueBean = new SystemNewMessageBean.ValueBean();
            valueBean.setInviterAvatar(cursor.getString(9));
            valueBean.setInviterNickname(cursor.getString(10));
            valueBean.setMerchantno(cursor.getInt(11));
            valueBean.setMerchantName(cursor.getString(12));
            valueBean.setInviterno(cursor.getInt(13));
            valueBean.setBeinviterno(cursor.getInt(14));
            valueBean.setBookingTime(cursor.getInt(15));
            systemBean.setValue(valueBean);
            systemBean.setKeyName(cursor.getString(16));
            list.add(systemBean);
        }
        return list;
    }

    /**
     * 查询所有未读或已读的系统消息
     *
     * @param type
     */
    public ArrayList<SystemNewMessageBean> queryMessageIsRead(String userno, int type) {
        ArrayList<SystemNewMessageBean> list = new ArrayList<SystemNewMessageBean>();
        list.clear();
        // type is matched against isread as text. insertMessage saves 1 and UpDataMessage sets 2,
        // so 1 selects unread messages and 2 selects read ones.
        Cursor cursor = db.query("system_message", null, "userno=? and isread=?", new String[]{userno, type + ""}, null, null, "_id desc");
        getSystemMessageList(cursor, list);
        cursor.close();
        return list;
    }

    /**
     * 把未读系统消息改为已读
     *
     * @param userno
     * @param orderno ->重要控制字段
     */
    public void UpDataMessage(String userno, String orderno, String key, long createtime) {
        ContentValues cv = new ContentValues();
        // 2 marks a message as read. Every inserted row starts at 1.
        cv.put("isread", "2");
        // Key "1" rows have no orderno, so they are matched by their createtime. Key "2" rows are
        // matched by orderno. Any other key updates nothing, and a null key throws
        // NullPointerException.
        switch (key) {
            case "1":
                db.update("system_message", cv, "userno=? and key=? and createtime=?", new String[]{userno, key, createtime + ""});
                break;
            case "2":
                db.update("system_message", cv, "userno=? and orderno=?", new String[]{userno, orderno});
                break;
        }
        // Logged whether or not any row matched.
        LogUtil.e("更新成功！");
    }

    /**
     * 添加一条系统消息
     *
     * @param list
     */
    public void insertMessage(ArrayList<SystemMessageBean.systemBean> list) {
        // Each item is inserted separately, with no transaction around the loop.
        for (int i = 0; i < list.size(); i++) {
            ContentValues cv = new ContentValues();
            // Rows are stamped with the global Contants.USERNO, not with a value from the bean.
            cv.put("userno", Contants.USERNO + "");
            cv.put("title", list.get(i).getTitle());
            cv.put("content", list.get(i).getContent());
            cv.put("createtime", list.get(i).getCreatetime() + "");
            cv.put("keyName", list.get(i).getKey());
            cv.put("isread", 1);
            cv.put("netpay", 1);
            // Options decide the key. With options the key is "2", and the orderno and inviter
            // fields are added when a value is present. Without options the key is "1", so later
            // updates and deletes match the row by createtime.
            if (!(list.get(i).getOptions() == null)) {
                cv.put("key", "2");
                if (!(list.get(i).getOptions().getValue() == null)) {
                    cv.put("orderno", list.get(i).getOptions().getValue().getOrderno() + "");
                    SystemMessageBean.systemBean.OptionsBean.ValueBean valueBean = list.get(i).getOptions().getValue();
                    cv.put("inviterAvatar", valueBean.getInviterAvatar());
                    cv.put("inviterNickname", valueBean.getInviterNickname());
                    cv.put("merchantno", valueBean.getMerchantno());
                    cv.put("merchantName", valueBean.getMerchantName());
                    cv.put("inviterno", valueBean.getInviterno());
                    cv.put("beinviterno", valueBean.getBeinviterno());
                    cv.put("bookingTime", valueBean.getBookingTime());
                }
            } else {
                cv.put("key", "1");
            }
            db.insert("system_message", null, cv);
        }
    }

    /**
     * 删除单条系统消息
     *
     * @param userno
     * @param orderno
     */
    public void delectOneMessage(String userno, String orderno, String key, long createtime) {
        // Same key scheme as UpDataMessage: a key "1" message is matched by its createtime.
        switch (key) {
            case "1":
                // createtime must equal the stored text exactly, which holds when it comes from
                // the same long that insertMessage saved.
                db.delete("system_message", "userno=? and key=? and createtime=?", new String[]{userno, key, createtime + ""});
                break;
            case "2":
                db.delete("system_message", "userno=? and orderno=?", new String[]{userno, orderno});
                break;
        }
        // Logged whether or not any row was deleted.
        LogUtil.e("删除成功！");
    }

    /**
     * 删除全部系统消息
     *
     * @param userno
     * @param orderno
     */
    public void delectAllMessage(String userno, String orderno) {
        // Removes every message of the user, whatever its key or read state.
        db.delete("system_message", "userno=?", new String[]{userno});
        LogUtil.e("删除所有信息成功！");
    }
}
