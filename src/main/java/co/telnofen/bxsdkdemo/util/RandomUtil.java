/*
 * Seeded random source for colors: a lazily created shared instance seeds java.util.Random from
 * digits derived from the app's process name, so a given name yields the same sequence each
 * launch. getRandomUtil must run first, since the instance methods read its random field. The
 * header color is drawn once and cached statically, while the remaining methods convert channel
 * values to and from hex color strings.
 */
package co.telnofen.bxsdkdemo.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Random;

public class RandomUtil {
    private Random random;
    public static RandomUtil randomUtil;
    private static String bg_header_ramdom;

    public static RandomUtil getRandomUtil(Context context){
        if(randomUtil == null){
            randomUtil = new RandomUtil();
            // Seeding happens only on first creation; later calls return the same instance and
            // ignore their context.
            randomUtil.random = RandomUtil.getSingleRandom(context);
        }
        return randomUtil;
    }

    public String get_bg_header_color_ramdom(){
        // The cache is static, so the first color drawn stays for the life of the process.
        if(bg_header_ramdom == null){
            bg_header_ramdom = this.getRandomColor();
        }
        return bg_header_ramdom;
    }

    public Random getRandom(){
        return random;
    }

    //以进程名换算出的数字作为随机数种子
    private static Random getSingleRandom(Context context){
        // The mapped name must be all digits and at least 16 long, or substring or parseLong
        // throws; the 15 digits kept, ending one before the last, always fit in a long.
        String str = getAppProcessName(context);
        str = str2num(str);
        String key = str.substring(str.length()-16,str.length()-1);
        return new Random(Long.parseLong(key));
    }

    private static String str2num(String str){
        // Digits produced by earlier replacements are never touched again, since later patterns
        // are letters; e.g. "co" becomes "c9", then "219".
        return str.replaceAll("\\.", "0")
                .replaceAll("_", "1")
                .replaceAll("q", "1")
                .replaceAll("w", "2")
                .replaceAll("e", "3")
                .replaceAll("r", "4")
                .replaceAll("t", "5")
                .replaceAll("y", "6")
                .replaceAll("u", "7")
                .replaceAll("i", "8")
                .replaceAll("o", "9")
                .replaceAll("p", "26")
                .replaceAll("a", "10")
                .replaceAll("s", "21")
                .replaceAll("d", "32")
                .replaceAll("f", "43")
                .replaceAll("g", "54")
                .replaceAll("h", "65")
                .replaceAll("j", "76")
                .replaceAll("k", "87")
                .replaceAll("l", "98")
                .replaceAll("z", "19")
                .replaceAll("x", "20")
                .replaceAll("c", "21")
                .replaceAll("v", "22")
                .replaceAll("b", "23")
                .replaceAll("n", "24")
                .replaceAll("m", "25");
    }

    //获取applicationId
    private static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有运行中的进程
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == pid)//得到当前应用
                return info.processName;//返回进程名
        }
        return "";
    }

    public String getRandomColor(){
        String R,G,B;
        // Each channel is 0..255, so one or two hex digits before padding; e.g. 10 gives "A",
        // padded to "0A", for a result like "#0AFF3C".
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        R = R.length()==1 ? "0" + R : R;
        G = G.length()==1 ? "0" + G : G;
        B = B.length()==1 ? "0" + B : B;

        return "#"+R+G+B;
    }

    /**
     * num must be positive; the result lies in 0..num-1.
     */
    public int getRandomNum(int num){
        return random.nextInt(num);
    }

    public String getFanColor(String color){
        String R,G,B;
        // Expects "#RRGGBB"; anything after index 7 is ignored.
        R = color.substring(1,3);
        G = color.substring(3,5);
        B = color.substring(5,7);
        return "#"+invertChannel(R)+invertChannel(G)+invertChannel(B);
    }

    private String invertChannel(String c){
        // Inverts the channel, then moves values 65..191 away from the middle by 64, e.g. "80" is
        // 128, inverts to 127 and drops to 63, giving lowercase "3f".
        int cc = 255-Integer.valueOf(c,16);
        if (cc>64&&cc<128) {
            cc = cc -64;
        }else if (cc>=128 && cc<192){
            cc = cc+64;
        }
        String color;
        if(cc<16){
            color = "0"+Integer.toHexString(cc);
        }else{
            color = Integer.toHexString(cc);
        }
        return color;
    }

    public String changeColor(int color) {
        StringBuffer stringBuffer = new StringBuffer();
        // Alpha bits are masked off and no "#" is added; e.g. 0xFF0A10FF gives "0a10ff".
        int r = (color & 0xff0000) >> 16;

        int g = (color & 0xff00) >> 8;

        int b = color & 0xff;

        stringBuffer.append(r < 16 ? "0" : "").append(Integer.toHexString(r));

        stringBuffer.append(g < 16 ? "0" : "").append(Integer.toHexString(g));

        stringBuffer.append(b < 16 ? "0" : "").append(Integer.toHexString(b));

        return stringBuffer.toString();
    }
}
