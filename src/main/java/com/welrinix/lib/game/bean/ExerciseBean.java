/*
 * Wraps one exercise from JSON: a GameInfo plus one model field per game code, of which Gson fills
 * whichever keys the payload carries. getGameModel picks the model for gameInfo.id through that
 * model's lazy getter, which creates an empty model on first use. init, reset, setMyAnswer and
 * provideResult all forward to the chosen model. Each getter keeps what it creates in its field,
 * so repeated calls reach the same instance, and answers passed to setMyAnswer are seen by a later
 * provideResult.
 */
package com.welrinix.lib.game.bean;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.bean.game.ClModel;
import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.bean.game.FcModel;
import com.welrinix.lib.game.bean.game.FsModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.bean.game.HmModel;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.bean.game.OralStModel;
import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.bean.game.RcModel;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.bean.game.SqModel;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.bean.game.WrModel;

import java.util.List;

/**
 * 统一管理练习题数据
 */

public class ExerciseBean extends BaseObservable {

  /**
   * Must be set before any delegating method runs, since getGameModel reads its id and getOral
   * reads its asrTool.
   */
  @SerializedName("game")
  public GameInfo gameInfo;

  /**
   * Serves ids 19, 20 and 24; unlike the other models, its concrete class is chosen at runtime in
   * getOral.
   */
  @SerializedName("LLR")
  private OralModel oralModel;

  @SerializedName("ST")
  private StModel stModel;

  @SerializedName("SS")
  private SsModel ssModel;

  @SerializedName("SQ")
  private SqModel sqModel;

  @SerializedName("HM")
  private HmModel hmModel;

  @SerializedName("FC")
  private FcModel fcModel;

  @SerializedName("TB")
  private TbModel tbModel;

  @SerializedName("RS")
  private RsModel rsModel;

  @SerializedName("SF")
  private SfModel sfModel;

  @SerializedName("GF")
  private GfModel gfModel;

  @SerializedName("CL")
  private ClModel clModel;

  @SerializedName("OTHER")
  private OtherModel otherModel;

  @SerializedName("FCW")
  private FCWordModel fcWordModel;

  @SerializedName("RC")
  private RcModel rcModel;

  @SerializedName("MG")
  private MgModel mgModel;

  @SerializedName("FS")
  private FsModel fsModel;

  @SerializedName("CHYY")
  private ChyyModel chyyModel;

  @SerializedName("PL")
  private PlModel plModel;

  @SerializedName("FCS")
  private FCSentenceModel fcSentenceModel;

  @SerializedName("DT")
  private DtModel dtModel;

  @SerializedName("TYLJ")
  private TyljModel tyljModel;

  @SerializedName("WQ")
  private WqModel wqModel;

  @SerializedName("SP")
  private SpModel spModel;

  @SerializedName("WK")
  private WkModel wkModel;

  @SerializedName("WR")
  private WrModel wrModel;


  /**
   * Maps gameInfo.id to a model through its getter. Id 16 splits further on gameTypeId: 2 gives
   * the sentence-card model and any other value gives the word-card model. Ids 19, 20 and 24 share
   * the oral model. Any unlisted id, such as 3, falls to the same model as id 8.
   */
  public BaseGameModel getGameModel() {

    switch (gameInfo.id) {
      case 2:
        return getSq();
      case 5:
        return getSt();
      case 1:
        return getHm();
      case 8:
        return getFc();
      case 15:
        return getTb();
      case 9:
        return getRs();
      case 11:
        return getSf();
      case 6:
        return getGf();
      case 7:
        return getCl();
      case 0:
        return getOther();
      case 16:
        // 卡片类游戏按题型区分句子卡和单词卡
        if (gameInfo.gameTypeId == 2) {
          return getFcSentence();
        }
        return getFcWord();
      case 10:
        return getRc();
      case 4:
        return getMg();
      case 13:
        return getFs();
      case 14:
        return getSs();
      case 21:
        return getChyy();
      case 23:
        return getPl();
      case 17:
        return getDt();
      case 18:
        return getTylj();
      case 19:
      case 20:
      case 24:
        return getOral();
      case 12:
        return getWq();
      case 22:
        return getSp();
      case 26:
        return getWr();
      case 25:
        return getWk();
      default:
        return getFc();
    }
  }

  /**
   * Acts on whichever model the current id selects; if gameInfo.id changes between calls, a
   * different model receives them.
   */
  public void init() {
    getGameModel().init();
  }

  public void reset() {
    getGameModel().reset();
  }

  /**
   * Passes the list straight through; how entries are matched to questions is decided by the
   * selected model.
   */
  public void setMyAnswer(List<ResultBean> list) {
    getGameModel().setMyAnswer(list);
  }

  public Result provideResult() {
    return getGameModel().provideResult();
  }

  /**
   * Setters exist for only three of the models; the rest are filled by Gson or created by their
   * getters.
   */
  public void setMgModel(MgModel mgModel) {
    this.mgModel = mgModel;
  }

  public void setGfModel(GfModel gfModel) {
    this.gfModel = gfModel;
  }

  public void setFcWordModel(FCWordModel fcWordModel) {
    this.fcWordModel = fcWordModel;
  }

  /**
   * If Gson supplied the LLR model, it is returned as is. Otherwise the class is picked on the
   * first call: asrTool equal to "shengtong" yields OralStModel, and any other value yields
   * OralModel. Later calls return the cached instance even if asrTool changes.
   */
  public OralModel getOral() {
    if (oralModel == null) {
      if (gameInfo.asrTool.equals("shengtong")) {
        oralModel = new OralStModel();
      } else {
        oralModel = new OralModel();
      }
    }
    return oralModel;
  }

  /**
   * Each getter below follows the same pattern: return the deserialized model if present,
   * otherwise create an empty one and keep it in the field so later calls share it.
   */
  public StModel getSt() {
    if (stModel == null) {
      stModel = new StModel();
    }
    return stModel;
  }

  public SsModel getSs() {
    if (ssModel == null) {
      ssModel = new SsModel();
    }
    return ssModel;
  }

  public SqModel getSq() {
    if (sqModel == null) {
      sqModel = new SqModel();
    }
    return sqModel;
  }

  public HmModel getHm() {
    if (hmModel == null) {
      hmModel = new HmModel();
    }
    return hmModel;
  }

  /**
   * Also serves as the fallback for every id that getGameModel does not list.
   */
  public FcModel getFc() {
    if (fcModel == null) {
      fcModel = new FcModel();
    }
    return fcModel;
  }

  public TbModel getTb() {
    if (tbModel == null) {
      tbModel = new TbModel();
    }
    return tbModel;
  }

  public RsModel getRs() {
    if (rsModel == null) {
      rsModel = new RsModel();
    }
    return rsModel;
  }

  public SfModel getSf() {
    if (sfModel == null) {
      sfModel = new SfModel();
    }
    return sfModel;
  }

  public GfModel getGf() {
    if (gfModel == null) {
      gfModel = new GfModel();
    }
    return gfModel;
  }

  public ClModel getCl() {
    if (clModel == null) {
      clModel = new ClModel();
    }
    return clModel;
  }

  public OtherModel getOther() {
    if (otherModel == null) {
      otherModel = new OtherModel();
    }
    return otherModel;
  }

  /**
   * Returned for id 16 whenever gameTypeId is anything other than 2.
   */
  public FCWordModel getFcWord() {
    if (fcWordModel == null) {
      fcWordModel = new FCWordModel();
    }
    return fcWordModel;
  }

  public RcModel getRc() {
    if (rcModel == null) {
      rcModel = new RcModel();
    }
    return rcModel;
  }

  public MgModel getMg() {
    if (mgModel == null) {
      mgModel = new MgModel();
    }
    return mgModel;
  }

  public FsModel getFs() {
    if (fsModel == null) {
      fsModel = new FsModel();
    }
    return fsModel;
  }

  public PlModel getPl() {
    if (plModel == null) {
      plModel = new PlModel();
    }
    return plModel;
  }

  public DtModel getDt() {
    if (dtModel == null) {
      dtModel = new DtModel();
    }
    return dtModel;
  }

  public ChyyModel getChyy() {
    if (chyyModel == null) {
      chyyModel = new ChyyModel();
    }
    return chyyModel;
  }

  /**
   * Reached from getGameModel only for id 16 with gameTypeId 2.
   */
  public FCSentenceModel getFcSentence() {
    if (fcSentenceModel == null) {
      fcSentenceModel = new FCSentenceModel();
    }
    return fcSentenceModel;
  }

  public TyljModel getTylj() {
    if (tyljModel == null) {
      tyljModel = new TyljModel();
    }
    return tyljModel;
  }

  public WqModel getWq() {
    if (wqModel == null) {
      wqModel = new WqModel();
    }
    return wqModel;
  }

  public SpModel getSp() {
    if (spModel == null) {
      spModel = new SpModel();
    }
    return spModel;
  }

  public WkModel getWk() {
    if (wkModel == null) {
      wkModel = new WkModel();
    }
    return wkModel;
  }

  public WrModel getWr() {
    if (wrModel == null) {
      wrModel = new WrModel();
    }
    return wrModel;
  }
}
