/*
 * Maintains caller-owned lists of timed questions and talks to the question service.
 * requestQuestion retries a fetch up to three times and appends the messages and user ids from its
 * final attempt to the caller's lists. postStatistics sends one answer record from a background
 * thread. updateQuestionsAtTime and addQuestion edit a list and re-sort it through sortByShowTime,
 * while resetQuestions swaps the contents without sorting.
 */
package com.easefun.polyvsdk.question;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.easefun.polyvsdk.net.PolyvNetHelper;
import com.easefun.polyvsdk.net.PolyvNetQuestionRequest;
import com.easefun.polyvsdk.net.PolyvNetQuestionRequestResult;
import com.easefun.polyvsdk.net.PolyvNetRequestResult;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;
import com.easefun.polyvsdk.net.PolyvNetWorker;
import com.easefun.polyvsdk.vo.PolyvQuestionStatisticsVO;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class PolyvQuestionInnerUtil {
	private static final String TAG = "PolyvQuestionInnerUtil";

	@NonNull
	public static PolyvNetQuestionRequestResult requestQuestion(@Nullable Context context, @NonNull String
			vid, @NonNull ArrayList<String> questionMsgList, @NonNull ArrayList<String> userIdList) {
		// Type 1 is the only result type treated as success. The loop always runs three times, so
		// this initial value is always replaced by a real result.
		PolyvNetQuestionRequestResult result = new PolyvNetQuestionRequestResult(4, null);
		ArrayList<String> msgList = new ArrayList<String>();
		ArrayList<String> idList = new ArrayList<String>();
		// 最多请求3次，成功即返回
		for (int i = 0; i < 3; i++) {
			// Clearing on every attempt keeps a failed try's partial output out of the next one.
			// Only the final attempt's data reaches the caller's lists, which are appended to
			// rather than replaced.
			msgList.clear();
			idList.clear();
			result = PolyvNetQuestionRequest.getQuestion(context, vid, msgList, idList);
			if (result.getResultType() == 1) {
				questionMsgList.addAll(msgList);
				userIdList.addAll(idList);
				return result;
			}
		}
		questionMsgList.addAll(msgList);
		userIdList.addAll(idList);

		return result;
	}

	/**
	 * Removes every question whose show time equals second, then appends questionsAtTime stamped
	 * through setShowTime(second) and re-sorts. For example, with times 10, 30 and 50, second 30
	 * and two new questions, the one at 30 goes and the two new ones join. With null or empty
	 * questionsAtTime the questions are only removed, and removal keeps the existing order.
	 */
	public static void updateQuestionsAtTime(int second, @NonNull List<PolyvQuestionVO> questions,
	                                         @Nullable List<PolyvQuestionVO> questionsAtTime) {
		List<PolyvQuestionVO> toDelete = new ArrayList<PolyvQuestionVO>();
		for (PolyvQuestionVO question : questions) {
			if (question.getShowTimeTotalSeconds() == second) {
				toDelete.add(question);
			}
		}
		questions.removeAll(toDelete);

		if (questionsAtTime != null && !questionsAtTime.isEmpty()) {
			for (PolyvQuestionVO question : questionsAtTime) {
				question.setShowTime(second);
			}
			questions.addAll(questionsAtTime);
			sortByShowTime(questions);
		}
	}

	/**
	 * The parameter string is built on the calling thread and sent from a new thread, and nothing
	 * is returned to the caller. Success needs a type-1 result whose body is exactly "true".
	 * Anything else logs the parameters along with the URLs and responses collected during the
	 * call.
	 */
	public static void postStatistics(final Context context, PolyvQuestionVO question, String chooseResult, boolean isRight) {
		PolyvQuestionStatisticsVO statisticsVO = new PolyvQuestionStatisticsVO(
				chooseResult,
				question.getExamId(),
				question.getUserId(),
				question.getQuestion(),
				question.getVid(),
				isRight ? 1 : 0,
				question.formatRightChoices());
		final String httpParams = statisticsVO.toHttpParams();

		new Thread(new Runnable() {
			@Override
			public void run() {
				ArrayList<String> requestUrlList = new ArrayList<String>();
				ArrayList<String> responseResultList = new ArrayList<String>();
				PolyvNetUrlVO netUrlVO = PolyvNetHelper.createQuestionPostStatistics();
				PolyvNetRequestResult requestResult = PolyvNetWorker.postUrl2String(context, netUrlVO, httpParams, requestUrlList, responseResultList);
				if (requestResult.getResultType() == 1
						&& "true".equals(requestResult.getBody())) {
					PolyvCommonLog.d(TAG, "response=" + requestResult.getBody() + " 发送答题统计成功");
				} else {
					PolyvCommonLog.e(TAG, "param=" + httpParams + " response=" + requestResult.getBody() + " 发送答题统计失败");
					PolyvCommonLog.printError(TAG, requestUrlList, responseResultList);
				}
			}
		}).start();
	}

	/**
	 * 按展示时间升序排列
	 *
	 * @param questions
	 */
	public static void sortByShowTime(@NonNull List<PolyvQuestionVO> questions) {
		// Collections.sort is stable, so questions with equal show times keep their relative
		// order. A question appended by addQuestion therefore stays after earlier ones at the same
		// second.
		Collections.sort(questions, new Comparator<PolyvQuestionVO>() {
			@Override
			public int compare(PolyvQuestionVO vo1, PolyvQuestionVO vo2) {
				return compareByShowTime(vo1, vo2);
			}
		});
	}

	/**
	 * Explicit comparisons rather than time1 - time2 avoid integer overflow when the values are
	 * far apart.
	 */
	private static int compareByShowTime(PolyvQuestionVO vo1, PolyvQuestionVO vo2) {
		int time1 = vo1.getShowTimeTotalSeconds();
		int time2 = vo2.getShowTimeTotalSeconds();

		if (time1 < time2) {
			return -1;
		} else if (time1 > time2) {
			return 1;
		}
		return 0;
	}

	public static void addQuestion(@NonNull List<PolyvQuestionVO> questions, @NonNull PolyvQuestionVO question) {
		questions.add(question);
		sortByShowTime(questions);
	}

	public static void resetQuestions(@NonNull List<PolyvQuestionVO> oldQuestions,
	                                  @NonNull List<PolyvQuestionVO> newQuestions) {
		// The same list object is refilled, so anything holding that reference sees the new
		// questions in the order given.
		oldQuestions.clear();
		oldQuestions.addAll(newQuestions);
	}
}
