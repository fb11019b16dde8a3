/*
 * Stores the account balance data in the app cache under one fixed key and reads it back.
 * getBalance2 loads the stored object and returns its balance, also keeping that value in the
 * static field.
 */
package app.download;

import com.google.gson.annotations.SerializedName;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;

public class AccountBalanceCache {

    public static void saveBalanceData(AccountBalanceData data){
        CacheStore.getInstance(AppInitializer.getAppContext()).putObject("account_balance_data",data);
    }

    public static AccountBalanceData loadBalanceData(){
        return CacheStore.getInstance(AppInitializer.getAppContext()).getObject("account_balance_data",AccountBalanceData.class);
    }

    @SerializedName("balance")
    private static float balance;  //账户余额

    public static float getBalance2( ) {
        AccountBalanceData data = loadBalanceData();
        // A missing record, or one without a payload, yields 0 rather than an error.
        if(data == null){
            return 0f;
        }
        if(data.getData() == null){
            return 0f;
        }
        balance = data.getData().getBalance();
        return balance;
    }
}
