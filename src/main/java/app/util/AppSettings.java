/*
 * Holds the signed-in user's session and some display choices in one process-wide object, and
 * mirrors most fields into two SharedPreferences files. loadFromPrefs opens both files and fills
 * the fields. Every persisting setter checks its preference handle for null, so before
 * loadFromPrefs has run those setters only change memory. Token, phone, nickname, user id, type,
 * project list and position, and the launch images and their position live in the file that clear2
 * wipes. Agreement, the launcher icon counter and the travel-dialog flag live in the second file
 * and survive a clear2. Lists and launch images are stored as JSON using the Gson instance from
 * ApiClient.
 */
package app.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ProjectAppDto;

import app.net.client.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class AppSettings {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private volatile static AppSettings instance = null;
    /**
     * Opened in loadFromPrefs and null before that; while it is null, the setters that write to it
     * only update memory.
     */
    private SharedPreferences settingsPrefs;
    /**
     * Second file, which clear2 does not touch, so agreement, launcher icon and the travel-dialog
     * flag outlive a clear2.
     */
    private SharedPreferences singlePrefs;
    private boolean loggedIn; // 是否已经登录
    private String phone;// 手机号码
    private boolean newUser; // 是否是第一次登录
    private int agreement; // 是否已经同意过协议
    private boolean dialogTravel; // 是否提醒随行风采
    private int launcherIcon; // 启动页显示的广告
    private String nickname;// 昵称
    private long userId; // 用户id
    private int type; // 用户类别
    private List<ProjectAppDto> projectList;//有哪些项目
    private int projectPosition; // 当前显示哪个项目
    private ProjectAppDto currentProject; // 当前显示哪个项目
    private String deviceToken;
    private String baseToken;//token
    /**
     * -1 means no image has been chosen yet; getCurrentLaunchImage then falls back to index 0.
     */
    private int launchImagePosition = -1; // 上一次显示的是哪个启动图片
    private KeyValueAppDto<String, List<LaunchScreenAppDto>> launchImages;
    private DifferenceAppDto difference;
    private String deviceId;
    private String channel;
    /**
     * Fetched lazily from ApiClient the first time JSON is needed, so ApiClient must be usable by
     * then.
     */
    private Gson gson;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null)
                    instance = new AppSettings();
            }
        }
        return instance;
    }

    public void setProjectPosition(int position) {
        // An unchanged position skips the disk write.
        if (this.projectPosition == position) {
            return;
        }
        this.projectPosition = position;
        if (settingsPrefs != null) {
            settingsPrefs.edit().putInt("project_position", projectPosition).apply();
        }
    }
    public void setDifference(DifferenceAppDto difference) {
        this.difference = difference;
    }

    /**
     * 第一次登录
     * @param newUser 是否
     */
    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * 设置启动图片
     */
    public void setLaunchImages(KeyValueAppDto<String, List<LaunchScreenAppDto>> newLaunchImage) {
        if (newLaunchImage == null) {
            return;
        }
        boolean isChange = false; //是否有变化过
        // A first set, or one after nothing was restored from disk, always counts as a change.
        if (launchImages == null) {
            launchImages = newLaunchImage;
            isChange = true;
        } else {
            // A different key means a new image set. A missing launch_img entry, for example after
            // clear2 wiped the file, forces a rewrite even when the key matches.
            if (!launchImages.getKey().equals(newLaunchImage.getKey())
                    || (settingsPrefs != null && !settingsPrefs.contains("launch_img"))) {
                launchImages = newLaunchImage;
                isChange = true;
            }
        }
        // Without an open preferences file the new images stay in memory only, and the position is
        // not reset.
        if (isChange && settingsPrefs != null) {
            if (gson == null) {
                gson = ApiClient.getInstance().getGson();
            }
            String image = gson.toJson(newLaunchImage);
            settingsPrefs.edit().putString("launch_img", image).apply();
            // A new image set restarts the rotation: position -1 makes the next
            // getCurrentLaunchImage return the first image.
            setLaunchImagePosition(-1);
        }

    }

    /**
     * 设置当前显示的是哪一个轮播图
     */
    public void setLaunchImagePosition(int position) {
        launchImagePosition = position;
        if (settingsPrefs != null) {
            settingsPrefs.edit().putInt("launch_img_pos", position).apply();
        }
    }

    /**
     * 设置下一次显示哪个启动图
     */
    public void cycleLauncherIcon(int maxCount) {
        // Example: maxCount 0 stores 0 and maxCount 5 stores 3, while maxCount 1 or 2 increments
        // the current value, so two calls starting from 0 with maxCount 2 give 2. Only the second
        // file is written, and clear2 resets this value by calling it with 0.
        if (maxCount <= 0) {
            launcherIcon = 0;
        } else if (maxCount > 2) {
            launcherIcon = 3;
        } else {
            launcherIcon = launcherIcon + 1;
        }
        if (singlePrefs != null) {
            singlePrefs.edit().putInt("launcher_icon", launcherIcon).apply();
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 设置当前所管理的项目
     */
    public void setProjectList(List<ProjectAppDto> list) {
        boolean update = false;
        if (gson == null) {
            gson = ApiClient.getInstance().getGson();
        }
        // Compares JSON text rather than using equals, so a different list instance with the same
        // content counts as unchanged; a null list serialises as "null".
        String newValue = gson.toJson(list);
        String oldValue = gson.toJson(this.projectList);
        if (!newValue.equals(oldValue)) {
            this.projectList = list;
            update = true;
            // Clearing the cached project makes the next getCurrentProject pick the first item of
            // the new list; projectPosition is left as it was.
            currentProject = null;
        }
        if (update && settingsPrefs != null) {
            settingsPrefs.edit().putString("project_list", newValue).apply();
        }
    }

    public void setDialogTravel(boolean temp) {
        dialogTravel = temp;
        if (singlePrefs != null) {
            singlePrefs.edit().putBoolean("dialog_travel", dialogTravel).apply();
        }
    }

    /**
     * loggedIn, like newUser, deviceToken, deviceId, channel and difference, is never written to
     * preferences, so it returns to its default on every process start.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * 设置用户id
     */
    public void setUserId(long userId) {
        // The same id skips the write; -1 is the value clear2 and loadFromPrefs use for no user.
        if (this.userId == userId) {
            return;
        }
        this.userId = userId;
        if (settingsPrefs != null) {
            settingsPrefs.edit().putLong("userId", this.userId).apply();
        }
    }

    /**
     * 设置别名
     */
    public void setNickname(String nick) {
        // Null or empty nicknames are ignored, so this setter cannot clear the name; only clear2
        // empties it. setPhone and setBaseToken follow the same rule.
        if (TextUtils.isEmpty(nick) || nick.equals(this.nickname)) {
            return;
        }
        this.nickname = nick;
        if (settingsPrefs != null) {
            settingsPrefs.edit().putString("nickname", this.nickname).apply();
        }
    }


    /**
     * 设置电话号码
     */
    public void setPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.equals(this.phone)) {
            return;
        }
        this.phone = phone;
        if (settingsPrefs != null) {
            settingsPrefs.edit().putString("phone", this.phone).apply();
        }
    }

    /**
     * 设置认证口令
     */
    public void setBaseToken(String value) {
        if (TextUtils.isEmpty(value) || value.equals(baseToken)) {
            return;
        }
        baseToken = value;
        if (settingsPrefs != null) {
            settingsPrefs.edit().putString("baseToken", baseToken).apply();
        }
    }

    /**
     * 设置是哪种用户标识
     */
    public void setType(int value) {
        if (this.type == value) {
            return;
        }
        this.type = value;

        if (settingsPrefs != null) {
            settingsPrefs.edit().putInt("type", this.type).apply();
        }
    }

    /**
     * Resets the session fields in memory and wipes the whole first preferences file, including
     * the stored launch images and their position, while the launch image fields in memory are
     * kept. userId -1 and type 0 match the defaults loadFromPrefs uses when keys are missing.
     */
    public void clear2() {
        this.baseToken = "";
        this.nickname = "";
        this.phone = "";
        this.userId = -1;
        this.type = 0;
        this.projectList = null;
        this.currentProject = null;
        if (settingsPrefs != null) {
            settingsPrefs.edit().clear().apply();
        }
        cycleLauncherIcon(0);
    }

    public int getAgreement() {
        return agreement;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * 获取当前正在管理的项目
     */
    public ProjectAppDto getCurrentProject() {
        // Lazily picks the first project, or a new empty ProjectAppDto when there are none, so
        // callers never get null. The choice stays cached until setProjectList changes the list or
        // setCurrentProject replaces it.
        if (currentProject == null) {
            if (projectList != null && projectList.size() > 0) {
                currentProject = projectList.get(0);
            } else {
                currentProject = new ProjectAppDto();
            }
        }
        return currentProject;
    }

    public int getProjectPosition() {
        return projectPosition;
    }

    public DifferenceAppDto getDifference() {
        return difference;
    }

    /**
     * 获取当前显示的启动图片
     */
    public LaunchScreenAppDto getCurrentLaunchImage() {
        if (launchImages == null) {
            return null;
        }
        List<LaunchScreenAppDto> imageList = launchImages.getValue();
        if (imageList == null || imageList.size() == 0) {
            return null;
        }
        int position = getLaunchImagePosition();
        // Example: with three images, a stored position of 5 or -1 falls back to index 0.
        if (position >= 0 && position < imageList.size()) {
            return imageList.get(position);
        }
        return imageList.get(0);
    }

    /**
     * 获取启动图片数量
     */
    public int getLaunchImageCount() {
        if (launchImages == null) {
            return 0;
        }
        List<LaunchScreenAppDto> imageList = launchImages.getValue();
        if (imageList == null) {
            return 0;
        }
        return imageList.size();
    }

    public int getLaunchImagePosition() {
        return launchImagePosition;
    }
    public int getLauncherIcon() {
        return launcherIcon;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public List<ProjectAppDto> getProjectList() {
        // Stores a new empty list in the field, so a later setProjectList(null) compares "null"
        // with "[]" and counts as a change.
        if (projectList == null) {
            projectList = new ArrayList<ProjectAppDto>();
        }
        return projectList;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        // Never returns null; an unset value reads as an empty string, as in getPhone and
        // getBaseToken.
        return nickname == null ? "" : nickname;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getBaseToken() {
        return baseToken == null ? "" : baseToken;
    }

    public int getType2() {
        return type;
    }

    /**
     * Must run before any setter can persist. It opens both files if needed and overwrites the
     * in-memory fields with the stored values or the defaults given here.
     */
    public void loadFromPrefs() {
        try {
            if (settingsPrefs == null) {
                settingsPrefs = SpUtils.getPreferences("thy_family");
            }
            if (singlePrefs == null) {
                singlePrefs = SpUtils.getPreferences("thy_family_single");
            }
            baseToken = settingsPrefs.getString("baseToken", "");
            phone = settingsPrefs.getString("phone", "");
            nickname = settingsPrefs.getString("nickname", "");
            userId = settingsPrefs.getLong("userId", -1);
            type = settingsPrefs.getInt("type", 0);
            agreement = singlePrefs.getInt("agreement", 0);
            launchImagePosition = settingsPrefs.getInt("launch_img_pos", -1);

            String value = settingsPrefs.getString("launch_img", "");
            if (!TextUtils.isEmpty(value)) {
                if (gson == null) {
                    gson = ApiClient.getInstance().getGson();
                }
                launchImages = gson.fromJson(value, new TypeToken<KeyValueAppDto<String, List<LaunchScreenAppDto>>>(){}.getType());
            }
            // The project list and position are restored only when the user type is above 0; with
            // type 0, the default after clear2, they are skipped.
            if (type > 0) {
                String list = settingsPrefs.getString("project_list", "");
                if (!TextUtils.isEmpty(list)) {
                    if (gson == null) {
                        gson = ApiClient.getInstance().getGson();
                    }
                    projectList = gson.fromJson(list, new TypeToken<List<ProjectAppDto>>(){}.getType());
                }
                projectPosition = settingsPrefs.getInt("project_position", 0);
                if (projectList != null && projectList.size() > 0) {
                    // Example: a stored position of 4 with a two-item list falls back to the first
                    // project and writes position 0 back.
                    if (projectPosition < projectList.size()) {
                        currentProject = projectList.get(projectPosition);
                    } else {
                        currentProject = projectList.get(0);
                        setProjectPosition(0);
                    }
                }
            }
            launcherIcon = singlePrefs.getInt("launcher_icon", 0);
            dialogTravel = singlePrefs.getBoolean("dialog_travel", false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isDialogTravel() {
        return dialogTravel;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
        if (singlePrefs != null) {
            singlePrefs.edit().putInt("agreement", agreement).apply();
        }
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setCurrentProject(ProjectAppDto currentProject) {
        this.currentProject = currentProject;
    }
}
