/*
 * Topic detail payload holding the article itself and its list of comments; the article turns its
 * comma-separated tags into hash-prefixed display text.
 */
package com.xx.thy.module.college.bean;

import android.text.TextUtils;

import java.util.List;

public class HomeTopicDetailBean {

    public ArticleBean taArticle;
    public List<TopicCommentBean> articlePostVos;

    public static class ArticleBean {

        public String content;
        public String avatar;
        public String headImage;
        public int articleId;
        public String author;
        public String tags;
        public String thumbnail;
        public String title;
        /**
         * Java's split drops trailing empty parts, so "x," gives "#x", the same as a single tag. A
         * leading comma keeps an empty part, so ",x" gives "# #x ".
         */
        public String getTagStr(){
            if(TextUtils.isEmpty(tags)){
                return "";
            }
            String[] split = tags.split(",");
            if(split.length == 1){
                return "#"+split[0];
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : split) {
                stringBuilder.append("#");
                stringBuilder.append(s);
                stringBuilder.append(" ");
            }
            return stringBuilder.toString();
        }
    }
}
