/*
 * Implements the user checks, registration and login on top of the MyBatis-Plus service base,
 * whose query() builds the SQL for the User table. exist adds only the condition matching its
 * type: type 1 becomes a count where username equals data, and type 2 one where phone equals it.
 * register hashes the password before saving, and login later checks a raw password against that
 * stored hash.
 */
package com.melviren.user.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.melviren.common.exception.FkException;
import com.melviren.user.dto.UserDTO;
import com.melviren.user.entity.User;
import com.melviren.user.mapper.UserMapper;
import com.melviren.user.service.UserService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserServiceImpl extends ServiceImpl<UserMapper, User> implements UserService {
    /**
     * register and login must share this encoder, so that hashes written at registration verify at
     * login.
     */
    @Autowired
    private BCryptPasswordEncoder passwordEncoder;
    /**
     * 判断是否存在
     * type 1 按用户名, 2 按手机号
     */
    @Override
    public Boolean exist(String data, Integer type) {
        // 校验参数
        if (type == null || (type != 1 && type != 2) || StringUtils.isEmpty(data)) {
            // Rejects a null type, any type other than 1 or 2, and empty data.
            throw new FkException(400, "\u8bf7\u6c42\u53c2\u6570\u6709\u8bef");
        }
        // 判断是否存在
        return query()
                .eq(type == 1, "username", data)
                .eq(type == 2, "phone", data)
                .count() > 0;
    }


    /**
     * If save throws a runtime exception, the transaction is rolled back.
     */
    @Transactional
    @Override
    public void register(User user) {
        // 密码加密
        user.setPassword(passwordEncoder.encode(user.getPassword()));
        // 保存
        this.save(user);
    }

    /**
     * 用户登录
     */
    @Override
    public UserDTO queryUserByPhoneAndPassword(String username, String password) {
        // 1 查询数据库
        User user = query().eq("username", username).one();
        // The lookup is by the username column. A missing user raises the same code and message as
        // a wrong password.
        if(user == null){
            throw new FkException(400, "\u7528\u6237\u540d\u6216\u5bc6\u7801\u9519\u8bef");
        }
        // 2 校验密码
        if(!passwordEncoder.matches(password, user.getPassword())){
            // matches compares the raw password with the stored BCrypt hash, which carries its own
            // salt.
            throw new FkException(400, "\u7528\u6237\u540d\u6216\u5bc6\u7801\u9519\u8bef");
        }
        // 3 返回用户信息
        return new UserDTO(user);
    }
}
