package com.calvilio.biz.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.calvilio.biz.entity.ecommerce.store.StoreDetailData;
import com.calvilio.biz.entity.ecommerce.store.StoreDetailDataBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityTest {

    private final Gson gson = new Gson();

    @Test
    public void envelopeIsJudgedByItsCode() {
        StoreDetailData ok = gson.fromJson(
                "{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":7,\"storeName\":\"S\"}}", StoreDetailData.class);
        assertTrue(ok.isNetResultOk());
        assertTrue(ok.isCodeOk());
        assertEquals("S", ok.getData().getStoreName());

        StoreDetailData refused = gson.fromJson("{\"code\":1002,\"msg\":\"token expired\"}", StoreDetailData.class);
        assertFalse(refused.isNetResultOk());
        assertFalse(refused.isCodeOk());
        assertEquals("token expired", refused.getMsg());
    }

    @Test
    public void storeDetailCrossesAParcel() {
        StoreDetailData sent = gson.fromJson(
                "{\"code\":1,\"msg\":\"ok\",\"data\":{\"id\":7,\"shopScore\":4.5,\"storeLogo\":\"l\","
                        + "\"storeName\":\"S\",\"background\":\"b\"}}", StoreDetailData.class);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StoreDetailData got = StoreDetailData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(1, got.getCode());
        assertEquals("ok", got.getMsg());
        StoreDetailDataBean bean = got.getData();
        assertEquals(7, bean.getId());
        assertEquals(4.5, bean.getShopScore(), 0);
        assertEquals("l", bean.getStoreLogo());
        assertEquals("S", bean.getStoreName());
        assertEquals("b", bean.getBackground());
    }
}
