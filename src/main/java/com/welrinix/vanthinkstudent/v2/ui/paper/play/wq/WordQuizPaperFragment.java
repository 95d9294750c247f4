/*
 * Hosts a word-quiz paper as a swipeable pager with one WQExercise page per word in the paper's
 * word list. It reads the test bank id and the game mode from its arguments and passes the mode
 * unchanged to every page. Each page calls findWordById and findExerciseById on this fragment to
 * get its word and its exercise state, so these lists are shared by all the pages.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.wq;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.v2.bean.paper.game.WQBean;
import com.welrinix.vanthinkstudent.v2.ui.paper.base.BasePaperFragment;

import java.util.List;

public class WordQuizPaperFragment extends BasePaperFragment {

  @BindView(R.id.view_pager)
  HackViewPager mViewPager;

  private WordPagerAdapter pagerAdapter;
  private List<WordBean> words;

  private String testBankId;
  private int gameMode;


  public static WordQuizPaperFragment newInstance(String testBankId, int gameMode) {
    WordQuizPaperFragment fragment = new WordQuizPaperFragment();
    Bundle args = new Bundle();
    args.putString("testbankid", testBankId);
    args.putInt("game_mode", gameMode);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.paper_fragment_rolling_stones;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    testBankId = getArguments().getString("testbankid");
    gameMode = getArguments().getInt("game_mode");
    // Arguments are read before the base onViewCreated runs. paper.wq is read only after it.
    super.onViewCreated(view, savedInstanceState);
    words = paper.wq.words;

    mViewPager.setEnableScolled(true);
    pagerAdapter = new WordPagerAdapter(getChildFragmentManager());
    mViewPager.setAdapter(pagerAdapter);
  }


  @Override
  public void scrollToExercise(int id) {
    // Moves to the page whose word has this id. With no match, the current page stays.
    int size = words.size();
    for (int i = 0; i < size; i++) {
      if (words.get(i).id == id) {
        mViewPager.setCurrentItem(i);
      }
    }
  }

  /**
   * Linear search. Returns null when no exercise has the id.
   */
  public WQBean.WQExerciseBean findExerciseById(int id) {
    for (WQBean.WQExerciseBean bean : paper.wq.wqeList) {
      if (bean.id == id) {
        return bean;
      }
    }
    return null;
  }

  /**
   * Linear search. Returns null when no word has the id.
   */
  public WordBean findWordById(int id) {
    for (WordBean word : paper.wq.words) {
      if (word.id == id) {
        return word;
      }
    }
    return null;
  }

  @Override
  public String getTestbankId() {
    return testBankId;
  }

  class WordPagerAdapter extends FragmentStatePagerAdapter {

    public WordPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // The page receives the word's id and uses it for both lookups, so every exercise id must
      // match a word id.
      return WQExercise.newInstance(words.get(position).id, gameMode);
    }

    @Override
    public int getCount() {
      return words.size();
    }
  }
}
