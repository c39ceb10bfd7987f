/*
 * Loads the risk-assessment questionnaire from the app assets and scores the chosen answers.
 * getRiskTestQuestions parses risk_question.json into RiskQuestion objects. getRiskTestResult then
 * reads each question's selected index to total the answer scores and build the answer string.
 */
package com.ixronix.pm.opentd.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.FileUtils;
import com.ixronix.pm.opentd.data.entity.RiskQuestion;
import com.ixronix.pm.opentd.data.entity.RiskTestResultEntity;
import com.ixronix.pm.trade.util.TransformManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 风险测试工具类
 */

public class RiskTestUtil {

    public static List<RiskQuestion> getRiskTestQuestions(){
        try {
            // Only an IOException while opening or reading the asset returns null; JSON parse
            // errors are not caught here.
            InputStream inputStream = ApplicationProvider.provide().getAssets().open("risk_question.json");
            String json = FileUtils.readTextInputStream(inputStream);
            Type type = new TypeToken<List<RiskQuestion>>() {}.getType();
            List<RiskQuestion> list = new Gson().fromJson(json, type);
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * RiskTestResultEntity 的 answerStr 是填写的答案，格式是 1-A;2-B;
     */
    public static RiskTestResultEntity getRiskTestResult(List<RiskQuestion> list){
        int score = 0;
        StringBuilder sb = new StringBuilder();
        if(list != null){
            for(int i=0; i<list.size(); i++){
                RiskQuestion q = list.get(i);
                int selected = q.getSelected();
                // A negative index marks an unanswered question: it adds no score and no entry.
                // With questions 1 and 3 answered, the string has entries numbered 1 and 3 only. A
                // null list gives a score of 0 and an empty string.
                if(selected >= 0){
                    score += q.getAnswers().get(selected).getScore();
                    sb.append(i+1).append("-").append(TransformManager.getLetterByIndex(selected)).append(";");
                }
            }
        }
        return new RiskTestResultEntity(score, sb.toString());
    }
}
